// Stand-in for Compose's MutableIntState (SnapshotMutableIntStateImpl) under every int-state name; a
// changing write schedules one recomposition of the window.
package composehost;

/**
 * Holds one plain int; a changing write invalidates the window at once, without Compose's snapshot
 * isolation.
 */
public final class IntStateImpl implements J.k0_2<Integer> {
    private int value;

    public IntStateImpl(int value) {
        this.value = value;
    }

    @Override
    public int getIntValue() {
        return value;
    }

    @Override
    public void setIntValue(int next) {
        if (next != value) {
            value = next;
            Screen.invalidate();
        }
    }

    @Override
    public int h() {
        return value;
    }

    @Override
    public void i(int next) {
        setIntValue(next);
    }

    @Override
    public int current() {
        return value;
    }

    @Override
    public void update(int next) {
        setIntValue(next);
    }

    @Override
    public int currentIndex() {
        return value;
    }

    @Override
    public String toString() {
        return "MutableIntState(value=" + value + ")";
    }
}
