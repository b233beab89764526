// Stand-in for Compose's MutableState under the name runtime.StateHolder2; composehost.StateImpl implements it.
package runtime;

public interface StateHolder2<T> extends androidx.compose.runtime.MutableState<T> {
}
