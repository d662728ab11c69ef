/*
 * Callers set parameters, secret and idRequirement directly, then call the build method that
 * matches the kind of parameters. Each build method casts the parameters and makes a Key with a
 * null HMAC secret.
 */
package keys;

import aead.AesEaxParameters;
import aead.AesGcmParameters;
import aead.AesGcmSivParameters;

import secret.SecretBytes;

/**
 * Builds an AES key of its parameters, secret and id requirement. Each build method takes the
 * parameters of its own key kind.
 */
public final class AesKeyBuilder {
    public final int type;
    public Object parameters;
    public SecretBytes secret;
    public Integer idRequirement;

    public AesKeyBuilder(final int type) {
        this.type = type;
    }

    /** The AES-EAX key. */
    public Key buildAesEaxKey() {
        // A parameters object of another kind throws ClassCastException here, while a null one
        // passes through the cast unchanged.
        return new Key((AesEaxParameters) parameters, secret, null, idRequirement);
    }

    /** The AES-GCM key. */
    public Key buildAesGcmKey() {
        return new Key((AesGcmParameters) parameters, secret, null, idRequirement);
    }

    /** The AES-GCM-SIV key. */
    public Key buildAesGcmSivKey() {
        return new Key((AesGcmSivParameters) parameters, secret, null, idRequirement);
    }
}
