/*
 * Holds the AES key size, HMAC key size, tag size, hash and variant of an AES-CTR-HMAC key without
 * changing them. The constructor checks nothing itself, so only values that came through the
 * builder have been checked.
 */
package aead;

/**
 * The sizes, hash and variant of an AES-CTR-HMAC AEAD key, as params.AesCtrHmacParametersBuilder
 * checked them.
 */
public final class AesCtrHmacAeadParameters {
    public final int aesKeySizeBytes;
    public final int hmacKeySizeBytes;
    public final int tagSizeBytes;
    public final HashTypes hashType;
    public final Variant variant;

    public AesCtrHmacAeadParameters(final int aesKeySizeBytes, final int hmacKeySizeBytes, final int tagSizeBytes, final HashTypes hashType, final Variant variant) {
        this.aesKeySizeBytes = aesKeySizeBytes;
        this.hmacKeySizeBytes = hmacKeySizeBytes;
        this.tagSizeBytes = tagSizeBytes;
        this.hashType = hashType;
        this.variant = variant;
    }
}
