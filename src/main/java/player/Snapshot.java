/*
 * Copies the map into a LinkedHashMap, which keeps the source's iteration order, and exposes that
 * copy's entry set.
 */
package player;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The entries of a private copy of a map, so later changes to the map don't show in it.
 */
public final class Snapshot {
    public final Set<? extends Map.Entry<?, ?>> entries;

    Snapshot(final Map<?, ?> values) {
        entries = new LinkedHashMap<>(values).entrySet();
    }
}
