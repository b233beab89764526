// Stand-in for Compose's MutableState under the name app.state.StateHolder2; composehost.StateImpl implements it.
package app.state;

public interface StateHolder2<T> extends androidx.compose.runtime.MutableState<T> {
}
