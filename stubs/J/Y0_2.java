// Stand-in for Compose's MutableState under the name J.Y0_2; composehost.StateImpl implements it.
package J;

public interface Y0_2<T> extends androidx.compose.runtime.MutableState<T> {
}
