// Stand-in for Compose's snapshot state (SnapshotMutableStateImpl): one class under every MutableState
// name; a write that the policy calls a change schedules one recomposition of the window.
package composehost;

public final class StateImpl<T> implements J.MutableState<T> {
    private final Marker policy;
    private T value;

    public StateImpl(T value, Object policy) {
        this.value = value;
        this.policy = policy instanceof Marker && policy != Marker.EMPTY ? (Marker) policy : Marker.STRUCTURAL;
    }

    @Override
    public T getValue() {
        return value;
    }

    @Override
    public void setValue(T next) {
        if (!policy.equivalent(value, next)) {
            value = next;
            Screen.invalidate();
        }
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
