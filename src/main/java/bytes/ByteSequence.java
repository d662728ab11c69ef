/*
 * Wraps a private copy of a byte array. copyFrom clones the input, so later writes to the caller's
 * array don't reach it, and equals and hashCode compare contents.
 */
package bytes;

import java.util.Arrays;

/**
 * An immutable sequence of bytes, equal to another by content.
 */
public final class ByteSequence {
    private final byte[] data;

    /**
     * The constructor is private, so the only way in is copyFrom, which stores a fresh clone.
     */
    private ByteSequence(final byte[] data) {
        this.data = data;
    }

    public static ByteSequence copyFrom(final byte[] bytes) {
        return new ByteSequence(bytes.clone());
    }

    public int size() {
        return data.length;
    }

    @Override
    public boolean equals(final Object o) {
        return o instanceof ByteSequence && Arrays.equals(data, ((ByteSequence) o).data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }
}
