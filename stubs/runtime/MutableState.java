// Stand-in for Compose's MutableState under the name runtime.MutableState; composehost.StateImpl implements it.
package runtime;

public interface MutableState<T> extends runtime.State<T>, app.compose.MutableState<T> {
}
