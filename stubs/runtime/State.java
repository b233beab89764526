// Stand-in for Compose's MutableState under the name runtime.State; composehost.StateImpl implements it.
package runtime;

public interface State<T> extends androidx.compose.runtime.MutableState<T> {
}
