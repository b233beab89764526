// Stand-in for Compose's MutableIntState under the name app.compose.ComposeStateList.
package app.compose;

public interface ComposeStateList extends app.state.ComposeStateList {
    int currentIndex();
}
