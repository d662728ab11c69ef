/*
 * Immutable holder of a parsed key's parameters, secrets and id requirement, built by the key
 * builders and the ChaCha key classes. parameters is untyped, so readers cast it, as ParseKey
 * does.
 */
package keys;

import secret.SecretBytes;

/**
 * A parsed key: its parameters, its secret (and, for AES-CTR-HMAC, the HMAC secret, else null)
 * and its id requirement (null when it has none).
 */
public class Key {
    public final Object parameters;
    public final SecretBytes secret;
    public final SecretBytes hmacSecret;
    public final Integer idRequirement;

    public Key(final Object parameters, final SecretBytes secret, final SecretBytes hmacSecret, final Integer idRequirement) {
        this.parameters = parameters;
        this.secret = secret;
        this.hmacSecret = hmacSecret;
        this.idRequirement = idRequirement;
    }
}
