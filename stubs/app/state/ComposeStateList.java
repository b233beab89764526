// Stand-in for Compose's MutableIntState under the name app.state.ComposeStateList.
package app.state;

public interface ComposeStateList extends runtime.ComposeStateList {
}
