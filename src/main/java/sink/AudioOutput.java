/*
 * Mutable, unsynchronized state of one audio sink: its current stream callback, renderer link,
 * configuration and track, the last-feed time and two request flags. pendingCount is static, so
 * all sinks share it.
 */
package sink;

import bridge.RendererLink;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The state of an audio sink. The caller sets its fields.
 */
public final class AudioOutput {
    /** Output tracks still being released; a released-track callback lowers it. */
    public static final AtomicInteger pendingCount = new AtomicInteger();

    public StreamCallback activeCallback;
    public RendererLink listener;
    public OutputConfiguration configuration;
    public OutputTrack outputTrack;
    public long lastFeedElapsedRealtimeMs;
    public boolean wakeupRequested;
    public boolean dataRequested;
}
