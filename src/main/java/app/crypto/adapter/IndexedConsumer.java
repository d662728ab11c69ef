/*
 * Casts each object it receives to Listener and calls getClass() on it, so a call fails fast on a
 * null or wrongly typed object and otherwise has no effect. The int given at construction picks a
 * switch branch, but every branch, the default included, runs the same cast and check. The outcome
 * therefore never depends on the selector.
 */
package app.crypto.adapter;

import common.ListenerEvent;

/**
 * Implements ListenerEvent so an instance can be passed wherever that callback type is expected;
 * the selector is its only state.
 */
public final class IndexedConsumer implements ListenerEvent {
    /**
     * Selector fixed at construction; any int is accepted, and values outside 0 to 28 land in the
     * default branch.
     */
    public final int type;
    public IndexedConsumer(final int type) {
        this.type = type;
    }
    /**
     * Receives the event target; nothing is returned, and no branch changes the target.
     */
    @Override
    public final void invoke(Object obj) {
        // Branches are chosen by type alone, but with every branch identical, type 0 and type 99
        // behave the same, so a new value needs its own branch only if its behaviour must differ.
        switch (this.type) {
            case 0: {
                // The cast throws ClassCastException when obj is not a Listener; a null obj passes
                // the cast unchanged.
                final Listener listener = (Listener) obj;
                // Calling getClass() on a null reference throws NullPointerException, which makes
                // this a null check; the returned class is discarded.
                listener.getClass();
                return;
            }
            case 1: {
                final Listener listener = (Listener) obj;
                listener.getClass();
                return;
            }
            case 2: {
                final Listener listener = (Listener) obj;
                listener.getClass();
                return;
            }
            case 3: {
                final Listener listener = (Listener) obj;
                listener.getClass();
                return;
            }
            case 4: {
                final Listener listener = (Listener) obj;
                listener.getClass();
                return;
            }
            case 5: {
                final Listener listener = (Listener) obj;
                listener.getClass();
                return;
            }
            case 6: {
                final Listener listener = (Listener) obj;
                listener.getClass();
                return;
            }
            case 7: {
                final Listener listener = (Listener) obj;
                listener.getClass();
                return;
            }
            case 8: {
                final Listener listener = (Listener) obj;
                listener.getClass();
                return;
            }
            case 9: {
                final Listener listener = (Listener) obj;
                listener.getClass();
                return;
            }
            case 10: {
                final Listener listener = (Listener) obj;
                listener.getClass();
                return;
            }
            case 11: {
                final Listener listener = (Listener) obj;
                listener.getClass();
                return;
            }
            case 12: {
                final Listener listener = (Listener) obj;
                listener.getClass();
                return;
            }
            case 13: {
                final Listener listener = (Listener) obj;
                listener.getClass();
                return;
            }
            case 14: {
                final Listener listener = (Listener) obj;
                listener.getClass();
                return;
            }
            case 15: {
                final Listener listener = (Listener) obj;
                listener.getClass();
                return;
            }
            case 16: {
                final Listener listener = (Listener) obj;
                listener.getClass();
                return;
            }
            case 17: {
                final Listener listener = (Listener) obj;
                listener.getClass();
                return;
            }
            case 18: {
                final Listener listener = (Listener) obj;
                listener.getClass();
                return;
            }
            case 19: {
                final Listener listener = (Listener) obj;
                listener.getClass();
                return;
            }
            case 20: {
                final Listener listener = (Listener) obj;
                listener.getClass();
                return;
            }
            case 21: {
                final Listener listener = (Listener) obj;
                listener.getClass();
                return;
            }
            case 22: {
                final Listener listener = (Listener) obj;
                listener.getClass();
                return;
            }
            case 23: {
                final Listener listener = (Listener) obj;
                listener.getClass();
                return;
            }
            case 24: {
                final Listener listener = (Listener) obj;
                listener.getClass();
                return;
            }
            case 25: {
                final Listener listener = (Listener) obj;
                listener.getClass();
                return;
            }
            case 26: {
                final Listener listener = (Listener) obj;
                listener.getClass();
                return;
            }
            case 27: {
                final Listener listener = (Listener) obj;
                listener.getClass();
                return;
            }
            case 28: {
                final Listener listener = (Listener) obj;
                listener.getClass();
                return;
            }
            // Values below 0 or above 28 arrive here and get the same cast and null check as the
            // numbered cases.
            default: {
                final Listener listener = (Listener) obj;
                listener.getClass();
                return;
            }
        }
    }
}
