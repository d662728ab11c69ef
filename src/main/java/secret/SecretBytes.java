/*
 * Pairs an int type with a ByteSequence of key material; the ChaCha key classes check that
 * material's size.
 */
package secret;

import bytes.ByteSequence;

/**
 * Secret key material.
 */
public final class SecretBytes {
    public final int type;
    public final ByteSequence bytes;

    public SecretBytes(final int type, final ByteSequence bytes) {
        this.type = type;
        this.bytes = bytes;
    }
}
