/*
 * A read-only set view over the keys of a BackingMap. Size and membership are answered directly
 * from the map, and iteration is handed to a MapKeyIterator built from the fallback value and the
 * map.
 */
package app.collect;

import app.collect.contracts.SetContract;
import app.delta.Sentinel;
import app.hashmap.BackingMap;
import app.util.AbstractCollectionBase;

import java.util.Iterator;

public final class MapKeySet extends AbstractCollectionBase implements SetContract {
    /** Shared empty instance. */
    public static final MapKeySet EMPTY =
            new MapKeySet(Sentinel.INSTANCE, Sentinel.INSTANCE,
                          BackingMap.EMPTY);

    public final Object fallback;
    public final Object sentinel;
    public final BackingMap backingMap;

    public MapKeySet(Object fallback, Object sentinel, BackingMap backingMap) {
        this.fallback = fallback;
        this.sentinel = sentinel;
        this.backingMap = backingMap;
    }

    @Override public final int getSize() {
        return backingMap.size;
    }

    @Override public final boolean contains(Object value) {
        return backingMap.containsKey(value);
    }

    @Override public final Iterator iterator() {
        // Only fallback and the map reach the iterator; the sentinel field is not passed on.
        return new MapKeyIterator(this.fallback, this.backingMap);
    }
}
