// Stand-in for the persistent ordered set's key iterator under the name app.collect.MapKeyIterator; the stand-in BackingMap keeps its keys in a java.util.Map, so iteration follows that map's order.
package app.collect;

import app.hashmap.BackingMap;

import java.util.Iterator;

public final class MapKeyIterator implements Iterator<Object> {
    private final Iterator<Object> keys;

    public MapKeyIterator(Object first, BackingMap backingMap) {
        this.keys = backingMap.map.keySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return keys.hasNext();
    }

    @Override
    public Object next() {
        return keys.next();
    }
}
