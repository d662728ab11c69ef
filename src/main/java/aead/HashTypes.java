/*
 * Maps the proto HashType to a local constant that carries the hash's output length in bytes.
 * params.AesCtrHmacParametersBuilder uses that length as the upper bound on tag size.
 */
package aead;

import com.google.crypto.tink.proto.HashType;

import java.security.GeneralSecurityException;

/**
 * The hashes that an HMAC can use, each with the longest tag it gives.
 */
public enum HashTypes {
    SHA1(20), SHA224(28), SHA256(32), SHA384(48), SHA512(64);

    /**
     * This is the output length of the hash in bytes and the largest tag allowed with it; for
     * example, SHA256 allows at most 32.
     */
    public final int maxTagSizeBytes;

    HashTypes(final int maxTagSizeBytes) {
        this.maxTagSizeBytes = maxTagSizeBytes;
    }

    /**
     * The constant named as the proto's hash. Any other value throws.
     */
    public static HashTypes fromProto(final HashType hash) throws GeneralSecurityException {
        // Each listed hash maps to the constant of the same name; any value not listed falls to
        // default and throws.
        switch (hash) {
            case SHA1:
                return SHA1;
            case SHA224:
                return SHA224;
            case SHA256:
                return SHA256;
            case SHA384:
                return SHA384;
            case SHA512:
                return SHA512;
            default:
                // UNRECOGNIZED has no number of its own; getNumber() would throw for it.
                throw new GeneralSecurityException("Unable to parse HashType: " + (hash == HashType.UNRECOGNIZED ? hash : hash.getNumber()));
        }
    }
}
