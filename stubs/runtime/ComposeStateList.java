// Stand-in for Compose's MutableIntState under the name runtime.ComposeStateList; composehost.IntStateImpl
// implements it.
package runtime;

public interface ComposeStateList extends androidx.compose.runtime.MutableIntState {
    int current();

    void update(int value);
}
