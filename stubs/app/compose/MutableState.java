// Stand-in for Compose's MutableState under the name app.compose.MutableState; composehost.StateImpl implements it.
package app.compose;

public interface MutableState<T> extends androidx.compose.runtime.MutableState<T> {
}
