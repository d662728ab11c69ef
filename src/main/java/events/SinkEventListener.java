/*
 * Two callbacks that EventTask.run picks between: an underrun report with sizes and times, or a
 * released track.
 */
package events;

import sink.SinkEvent;

/**
 * Receives the events of an audio sink.
 */
public interface SinkEventListener {
    void onUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs);

    void onTrackReleased(SinkEvent event);
}
