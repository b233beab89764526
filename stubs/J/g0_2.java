// Stand-in for Compose's MutableState under the name J.g0_2; composehost.StateImpl implements it.
package J;

public interface g0_2<T> extends runtime.MutableState<T>, app.compose.MutableState<T>, Y0_2<T> {
}
