/*
 * Pairs an Android Handler with the SinkEventListener whose methods EventTask.run calls; both
 * references are fixed at construction.
 */
package events;

import android.os.Handler;

/**
 * Posts sink events on handler to listener. With a null handler, events are dropped.
 */
public final class EventDispatcher {
    public final Handler handler;
    public final SinkEventListener listener;

    public EventDispatcher(final Handler handler, final SinkEventListener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
