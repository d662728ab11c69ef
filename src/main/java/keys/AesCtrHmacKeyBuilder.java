/*
 * Callers set the fields directly, then build casts parameters to AesCtrHmacAeadParameters and
 * makes a Key that holds both the AES and the HMAC secret.
 */
package keys;

import aead.AesCtrHmacAeadParameters;

import secret.SecretBytes;

/**
 * Builds an AES-CTR-HMAC AEAD key of its parameters, AES secret, HMAC secret and id requirement.
 */
public final class AesCtrHmacKeyBuilder {
    public final int type;
    public final boolean flag;
    public Object parameters;
    public SecretBytes aesSecret;
    public SecretBytes hmacSecret;
    public Integer idRequirement;

    public AesCtrHmacKeyBuilder(final int type, final boolean flag) {
        this.type = type;
        this.flag = flag;
    }

    /**
     * The cast throws ClassCastException if parameters is of another kind; fields left unset pass
     * into the Key as null.
     */
    public Key build() {
        return new Key((AesCtrHmacAeadParameters) parameters, aesSecret, hmacSecret, idRequirement);
    }
}
