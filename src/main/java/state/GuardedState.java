/*
 * Pairs its own lock object with a mutable target reference.
 */
package state;

/**
 * A state whose target is read under its lock. The caller sets target.
 */
public final class GuardedState {
    public final Object lock = new Object();
    public Object target;
}
