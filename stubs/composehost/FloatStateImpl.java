// Stand-in for Compose's MutableFloatState (SnapshotMutableFloatStateImpl) under its names; a changing
// write schedules one recomposition of the window.
package composehost;

public final class FloatStateImpl implements J.j0_2 {
    private float value;

    public FloatStateImpl(float value) {
        this.value = value;
    }

    @Override
    public float getFloatValue() {
        return value;
    }

    @Override
    public void setFloatValue(float next) {
        if (next != value) {
            value = next;
            Screen.invalidate();
        }
    }

    @Override
    public Float getValue() {
        return value;
    }

    @Override
    public void setProgress(float next) {
        setFloatValue(next);
    }
}
