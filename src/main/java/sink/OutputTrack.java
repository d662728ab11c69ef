/*
 * Pairs an android.media.AudioTrack with an int id, both set once at construction.
 */
package sink;

import android.media.AudioTrack;

/**
 * An Android audio track that a sink writes to.
 */
public final class OutputTrack {
    public final AudioTrack audioTrack;
    public final int id;

    public OutputTrack(final AudioTrack audioTrack, final int id) {
        this.audioTrack = audioTrack;
        this.id = id;
    }
}
