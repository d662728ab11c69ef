/*
 * Holds an AES-GCM key's key, IV and tag sizes in bytes and its Variant, stored without checks.
 * ParseKey reads keySizeBytes and variant from it.
 */
package aead;

/**
 * The sizes and variant of an AES-GCM key.
 */
public final class AesGcmParameters {
    public final int keySizeBytes;
    public final int ivSizeBytes;
    public final int tagSizeBytes;
    public final Variant variant;

    public AesGcmParameters(final int keySizeBytes, final int ivSizeBytes, final int tagSizeBytes, final Variant variant) {
        this.keySizeBytes = keySizeBytes;
        this.ivSizeBytes = ivSizeBytes;
        this.tagSizeBytes = tagSizeBytes;
        this.variant = variant;
    }
}
