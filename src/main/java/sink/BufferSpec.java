/*
 * Holds one immutable output buffer size, in bytes, set at construction.
 */
package sink;

/**
 * The output buffer of a sink.
 */
public final class BufferSpec {
    public final int sizeBytes;

    public BufferSpec(final int sizeBytes) {
        this.sizeBytes = sizeBytes;
    }
}
