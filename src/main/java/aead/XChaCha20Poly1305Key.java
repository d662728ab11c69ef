/*
 * Makes XChaCha20Poly1305 keys only through create, which checks the secret's length first. The
 * private constructor then passes the variant as the parameters to Key, with no HMAC secret.
 */
package aead;

import java.security.GeneralSecurityException;

import keys.Key;

import secret.SecretBytes;

/**
 * A XChaCha20Poly1305 key; its parameters are its Variant.
 */
public final class XChaCha20Poly1305Key extends Key {
    /**
     * The constructor is private, so every instance has passed the length check in create.
     */
    private XChaCha20Poly1305Key(final Variant variant, final SecretBytes secret, final Integer idRequirement) {
        super(variant, secret, null, idRequirement);
    }

    /**
     * The cipher takes 32-byte keys only: another size throws.
     */
    public static XChaCha20Poly1305Key create(final Variant variant, final SecretBytes secret, final Integer idRequirement) throws GeneralSecurityException {
        // The length counts the bytes of the ByteSequence; for example, a 16-byte secret throws
        // and the message names 16.
        if (secret.bytes.size() != 32) {
            throw new GeneralSecurityException("XChaCha20Poly1305Key must be constructed with key of length 32 bytes, not " + secret.bytes.size());
        }
        return new XChaCha20Poly1305Key(variant, secret, idRequirement);
    }
}
