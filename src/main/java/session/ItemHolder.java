/*
 * Holds a reference, set once, to a collection of any element type.
 */
package session;

import java.util.Collection;

/**
 * Holds a session's items.
 */
public final class ItemHolder {
    public final Collection<?> items;

    public ItemHolder(final Collection<?> items) {
        this.items = items;
    }
}
