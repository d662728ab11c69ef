/*
 * Holds a fixed lock object and a settable GuardedState for subclasses and callers.
 */
package renderer;

import state.GuardedState;

/**
 * A renderer. The caller sets pendingState, which is read under lock.
 */
public class BaseRenderer {
    public final Object lock = new Object();
    public GuardedState pendingState;
}
