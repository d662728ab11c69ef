/*
 * A BaseRenderer that also carries a fixed EventDispatcher for sink events and a settable
 * WakeupListener. It inherits the lock and pendingState from BaseRenderer.
 */
package sink;

import events.EventDispatcher;

import renderer.BaseRenderer;
import renderer.WakeupListener;

/**
 * A renderer fed by an audio sink. The caller sets wakeupListener, which may stay null.
 */
public final class AudioRenderer extends BaseRenderer {
    public final EventDispatcher eventDispatcher;
    public WakeupListener wakeupListener;

    public AudioRenderer(final EventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}
