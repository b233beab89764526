// Stand-in for Compose's MutableState under the name runtime.MutableValue; composehost.StateImpl implements it.
package runtime;

public interface MutableValue<T> extends androidx.compose.runtime.MutableState<T> {
}
