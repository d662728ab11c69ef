/*
 * Holds one fixed reference back to the AudioOutput it belongs to.
 */
package sink;

/**
 * A callback of a sink that is not tied to one track.
 */
public final class SinkCallback {
    public final AudioOutput sink;

    public SinkCallback(final AudioOutput sink) {
        this.sink = sink;
    }
}
