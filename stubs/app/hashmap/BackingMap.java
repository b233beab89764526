// Stand-in for the backing map of the persistent set internals (app.hashmap.BackingMap).
package app.hashmap;

public final class BackingMap {
    public static final BackingMap EMPTY = new BackingMap(java.util.Collections.emptyMap());

    public final java.util.Map<Object, Object> map;
    public final int size;

    public BackingMap(java.util.Map<Object, Object> map) {
        this.map = map;
        this.size = map.size();
    }

    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }
}

