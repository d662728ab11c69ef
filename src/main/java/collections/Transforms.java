/*
 * Applies a Mapper to each item eagerly and returns a new ArrayList in the input's order. The
 * input is read once and not changed.
 */
package collections;

import function.Mapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Transformations of iterables.
 */
public final class Transforms {
    /**
     * No instances are made; the class offers static methods only.
     */
    private Transforms() {
    }

    /** Each item through mapper.apply, in order. */
    public static Iterable<Object> transform(final Iterable<?> items, final Mapper mapper) {
        final List<Object> mapped = new ArrayList<>();
        for (final Object item : items) {
            mapped.add(mapper.apply(item));
        }
        return mapped;
    }
}
