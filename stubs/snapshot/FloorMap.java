// Stand-in for Compose's SnapshotStateMap (mutableStateMapOf) under the name snapshot.FloorMap: changes
// schedule a recomposition of the window.
package snapshot;


public final class FloorMap extends T.C_2<Object, Object> {
    public FloorMap() {
    }

    @Override
    public Object put(Object key, Object value) {
        Object r = super.put(key, value);
        composehost.Screen.invalidate();
        return r;
    }

    @Override
    public void clear() {
        super.clear();
        composehost.Screen.invalidate();
    }
}
