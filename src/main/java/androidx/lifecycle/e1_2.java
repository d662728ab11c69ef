package androidx.lifecycle;

import aead.AesEaxParameters;
import aead.AesGcmParameters;
import aead.AesGcmSivParameters;

import keys.Key;

import secret.SecretBytes;

/**
 * Builds an AES key of parameters g, secret h and id requirement i_2. Each build method takes
 * the parameters of its own key kind.
 */
public final class e1_2 {
    public final int type;
    public Object g;
    public SecretBytes h;
    public Integer i_2;

    public e1_2(final int type) {
        this.type = type;
    }

    /** The AES-EAX key. */
    public Key m() {
        return new Key((AesEaxParameters) g, h, null, i_2);
    }

    /** The AES-GCM key. */
    public Key n() {
        return new Key((AesGcmParameters) g, h, null, i_2);
    }

    /** The AES-GCM-SIV key. */
    public Key o() {
        return new Key((AesGcmSivParameters) g, h, null, i_2);
    }
}
