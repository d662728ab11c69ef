package com.google.firebase.messaging;

import aead.AesCtrHmacAeadParameters;

import keys.Key;

import secret.SecretBytes;

/**
 * Builds an AES-CTR-HMAC AEAD key of parameters g, AES secret h, HMAC secret i_2 and id
 * requirement j.
 */
public final class x_2 {
    public final int type;
    public final boolean flag;
    public Object g;
    public SecretBytes h;
    public SecretBytes i_2;
    public Integer j;

    public x_2(final int type, final boolean flag) {
        this.type = type;
        this.flag = flag;
    }

    public Key s() {
        return new Key((AesCtrHmacAeadParameters) g, h, i_2, j);
    }
}
