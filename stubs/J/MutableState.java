// Stand-in for Compose's MutableState under the name J.MutableState: it extends every MutableState name
// and composehost.StateImpl implements it.
package J;

public interface MutableState<T> extends g0_2<T>, n0_2<T>, Y0_2<T>, runtime.StateHolder<T>, runtime.StateHolder2<T>, runtime.SnapshotState<T>,
        runtime.MutableValue<T>, app.state.MutableState<T> {
}
