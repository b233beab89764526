// Stand-in for Compose's SnapshotStateList: a list whose changes schedule a recomposition of the window.
package composehost;

import java.util.ArrayList;

public class StateList<T> extends ArrayList<T> {
    @Override
    public boolean add(T item) {
        boolean r = super.add(item);
        Screen.invalidate();
        return r;
    }

    @Override
    public T set(int index, T item) {
        T r = super.set(index, item);
        Screen.invalidate();
        return r;
    }

    @Override
    public T remove(int index) {
        T r = super.remove(index);
        Screen.invalidate();
        return r;
    }

    @Override
    public void clear() {
        super.clear();
        Screen.invalidate();
    }
}
