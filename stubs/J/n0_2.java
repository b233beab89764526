// Stand-in for Compose's MutableState under the name J.n0_2; composehost.StateImpl implements it.
package J;

public interface n0_2<T> extends app.state.StateHolder2<T> {
}
