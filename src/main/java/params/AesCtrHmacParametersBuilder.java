/*
 * The caller sets the public fields one by one. build then checks them in order and unboxes the
 * sizes into an AesCtrHmacAeadParameters.
 */
package params;

import aead.AesCtrHmacAeadParameters;
import aead.HashTypes;
import aead.Variant;

import java.security.GeneralSecurityException;

/**
 * Collects the parameters of an AES-CTR-HMAC AEAD key; build() checks them.
 */
public final class AesCtrHmacParametersBuilder {
    /**
     * The sizes are boxed, so an unset size reads as null and build can catch it.
     */
    public Integer aesKeySizeBytes;
    public Integer hmacKeySizeBytes;
    public Integer tagSizeBytes;
    public HashTypes hashType;
    public Variant variant;

    /**
     * Every field must be set, and the tag may not be longer than the hash gives.
     */
    public AesCtrHmacAeadParameters build() throws GeneralSecurityException {
        // This check comes first because otherwise the unboxing and hashType.maxTagSizeBytes below
        // would throw NullPointerException.
        if (aesKeySizeBytes == null || hmacKeySizeBytes == null || tagSizeBytes == null || hashType == null || variant == null) {
            throw new GeneralSecurityException("AES key size, HMAC key size, tag size, hash type and variant must all be set");
        }
        // For example, a tag of 33 with SHA256, whose maximum is 32, throws, while a tag of 32
        // passes.
        if (tagSizeBytes > hashType.maxTagSizeBytes) {
            throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; %s gives at most %d bytes", tagSizeBytes, hashType, hashType.maxTagSizeBytes));
        }
        return new AesCtrHmacAeadParameters(aesKeySizeBytes, hmacKeySizeBytes, tagSizeBytes, hashType, variant);
    }
}
