/*
 * Builds frozen copies of collections. fromIterable first drains the iterable into an ArrayList,
 * then fromCollection takes a toArray copy into an ArrayFrozenList, so later changes to the source
 * don't show.
 */
package collections;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * An immutable list: every change throws UnsupportedOperationException.
 */
public abstract class FrozenList extends AbstractList<Object> {
    /** A frozen copy of the items, in order. */
    public static FrozenList fromIterable(final Iterable<?> items) {
        final List<Object> copy = new ArrayList<>();
        items.forEach(copy::add);
        return fromCollection(copy);
    }

    /** A frozen copy of the items, in order. */
    public static FrozenList fromCollection(final Collection<?> items) {
        return new ArrayFrozenList(items.toArray());
    }

    /**
     * Returns the non-removing FrozenListIterator in place of AbstractList's default iterator.
     */
    @Override
    public FrozenListIterator iterator() {
        return new FrozenListIterator(this);
    }
}
