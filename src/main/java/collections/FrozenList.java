package collections;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * An immutable list: every change throws UnsupportedOperationException.
 */
public abstract class FrozenList extends AbstractList<Object> {
    /**
     * Made over an empty JDK list, not ArrayFrozenList.EMPTY: when ArrayFrozenList is loaded
     * first, this class is initialised before EMPTY is set.
     */
    public static final FrozenListIterator EMPTY_ITERATOR = new FrozenListIterator(Collections.emptyList());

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

    @Override
    public FrozenListIterator iterator() {
        return new FrozenListIterator(this);
    }
}
