// Stand-in for Compose's MutableState under the name runtime.SnapshotState; composehost.StateImpl implements it.
package runtime;

public interface SnapshotState<T> extends androidx.compose.runtime.MutableState<T> {
}
