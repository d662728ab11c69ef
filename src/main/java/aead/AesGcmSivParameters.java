/*
 * Holds an AES-GCM-SIV key's size in bytes and its Variant, stored without any checks.
 */
package aead;

/**
 * The key size and variant of an AES-GCM-SIV key.
 */
public final class AesGcmSivParameters {
    public final int keySizeBytes;
    public final Variant variant;

    public AesGcmSivParameters(final int keySizeBytes, final Variant variant) {
        this.keySizeBytes = keySizeBytes;
        this.variant = variant;
    }
}
