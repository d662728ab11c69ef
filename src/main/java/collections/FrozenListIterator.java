/*
 * Walks a list by index from 0, calling get for each item. remove keeps Iterator's default, which
 * throws UnsupportedOperationException.
 */
package collections;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * The iterator over a frozen list. It removes nothing.
 */
public final class FrozenListIterator implements Iterator<Object> {
    private final List<?> list;
    /**
     * Index of the next item; it starts at 0 and only grows.
     */
    private int next;

    FrozenListIterator(final List<?> list) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return next < list.size();
    }

    @Override
    public Object next() {
        // Past the end, this throws NoSuchElementException rather than letting get fail with an
        // index error.
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(next++);
    }
}
