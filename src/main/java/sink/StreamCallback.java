/*
 * Ties a sink to one OutputTrack, with both references fixed; AudioOutput.activeCallback holds one
 * of these.
 */
package sink;

/**
 * The stream callback of one output track of a sink.
 */
public final class StreamCallback {
    public final AudioOutput sink;
    public final OutputTrack track;

    public StreamCallback(final AudioOutput sink, final OutputTrack track) {
        this.sink = sink;
        this.track = track;
    }
}
