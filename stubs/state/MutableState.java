// Stand-in for Compose's MutableState under the name state.MutableState; composehost.StateImpl implements it.
package state;

public interface MutableState<T> extends androidx.compose.runtime.MutableState<T> {
}
