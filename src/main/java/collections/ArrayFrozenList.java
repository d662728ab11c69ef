/*
 * A fixed-size list over an array it never writes. get and size read the array directly, so an
 * out-of-range index throws ArrayIndexOutOfBoundsException.
 */
package collections;

/**
 * A frozen list backed by an array that nothing else holds.
 */
public final class ArrayFrozenList extends FrozenList {
    /**
     * One shared empty instance of size 0.
     */
    public static final ArrayFrozenList EMPTY = new ArrayFrozenList(new Object[0]);

    private final Object[] items;

    ArrayFrozenList(final Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(final int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
