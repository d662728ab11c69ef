/*
 * Stores the flags and an ArrayFrozenList of formats as given; the list can't be changed and
 * neither field can be reassigned.
 */
package payload;

import collections.ArrayFrozenList;

/**
 * Makes the payload readers of a transport stream, with its flags and formats.
 */
public final class PayloadReaderFactory {
    public final int flags;
    public final ArrayFrozenList formats;

    public PayloadReaderFactory(final int flags, final ArrayFrozenList formats) {
        this.flags = flags;
        this.formats = formats;
    }
}
