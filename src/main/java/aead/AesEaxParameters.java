/*
 * Holds an AES-EAX key's key, IV and tag sizes in bytes, plus its Variant. The constructor stores
 * them without checking any of them.
 */
package aead;

/**
 * The sizes and variant of an AES-EAX key.
 */
public final class AesEaxParameters {
    public final int keySizeBytes;
    public final int ivSizeBytes;
    public final int tagSizeBytes;
    public final Variant variant;

    public AesEaxParameters(final int keySizeBytes, final int ivSizeBytes, final int tagSizeBytes, final Variant variant) {
        this.keySizeBytes = keySizeBytes;
        this.ivSizeBytes = ivSizeBytes;
        this.tagSizeBytes = tagSizeBytes;
        this.variant = variant;
    }
}
