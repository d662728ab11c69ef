/*
 * Holds the values map and makes one Snapshot of it lazily.
 */
package player;

import java.util.Map;

/**
 * The player's values. snapshot stays null until ensureReady() takes it, once.
 */
public final class PlayerState {
    public final Map<?, ?> values;
    public Snapshot snapshot;

    public PlayerState(final Map<?, ?> values) {
        this.values = values;
    }

    /**
     * Repeat calls keep the first snapshot, so changes to values made after it stay out.
     */
    public void ensureReady() {
        if (snapshot == null) {
            snapshot = new Snapshot(values);
        }
    }
}
