/*
 * apply casts its argument to Map.Entry and returns the entry's value, so an argument that isn't
 * an entry throws ClassCastException.
 */
package mapping;

import function.Mapper;

import java.util.Map;

/**
 * Mapper picked by the int fixed at construction. Every type value gives a map entry's value.
 */
public final class IndexedMapper implements Mapper {
    public final int type;

    public IndexedMapper(final int type) {
        this.type = type;
    }

    @Override
    public Object apply(final Object o) {
        return ((Map.Entry<?, ?>) o).getValue();
    }
}
