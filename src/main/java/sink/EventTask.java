/*
 * Captures one sink event at construction and delivers it when run. The two constructors fill
 * different fields and leave the rest zero or null, and run picks the listener method by whether
 * event is null.
 */
package sink;

import events.EventDispatcher;

/**
 * Hands one sink event to the dispatcher's listener when run: an underrun report, or a SinkEvent
 * of the given type (3: a released track).
 */
public final class EventTask implements Runnable {
    public final EventDispatcher dispatcher;
    public final int bufferSize;
    public final long bufferSizeMs;
    public final long elapsedSinceLastFeedMs;
    public final SinkEvent event;
    public final int type;

    /**
     * Underrun constructor: event stays null, which is what sends run to onUnderrun.
     */
    public EventTask(final EventDispatcher dispatcher, final int bufferSize, final long bufferSizeMs, final long elapsedSinceLastFeedMs) {
        this.dispatcher = dispatcher;
        this.bufferSize = bufferSize;
        this.bufferSizeMs = bufferSizeMs;
        this.elapsedSinceLastFeedMs = elapsedSinceLastFeedMs;
        this.event = null;
        this.type = 0;
    }

    /**
     * Track-released constructor: the underrun numbers stay 0.
     */
    public EventTask(final EventDispatcher dispatcher, final SinkEvent event, final int type) {
        this.dispatcher = dispatcher;
        this.bufferSize = 0;
        this.bufferSizeMs = 0;
        this.elapsedSinceLastFeedMs = 0;
        this.event = event;
        this.type = type;
    }

    @Override
    public void run() {
        // A null event marks an underrun task; a null SinkEvent passed to the second constructor
        // also lands here.
        if (event == null) {
            dispatcher.listener.onUnderrun(bufferSize, bufferSizeMs, elapsedSinceLastFeedMs);
        } else {
            dispatcher.listener.onTrackReleased(event);
        }
    }
}
