// Stand-in for Compose's MutableState under the name runtime.StateHolder; composehost.StateImpl implements it.
package runtime;

public interface StateHolder<T> extends runtime.MutableState<T>, state.MutableState<T> {
}
