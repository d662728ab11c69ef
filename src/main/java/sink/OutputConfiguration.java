/*
 * Pairs a frame size with a BufferSpec; both are fixed at construction and neither is checked.
 */
package sink;

/**
 * How a sink writes its output. A frameSize of -1 means it is unknown.
 */
public final class OutputConfiguration {
    public final int frameSize;
    public final BufferSpec bufferSpec;

    public OutputConfiguration(final int frameSize, final BufferSpec bufferSpec) {
        this.frameSize = frameSize;
        this.bufferSpec = bufferSpec;
    }
}
