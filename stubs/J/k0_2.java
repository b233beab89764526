// Stand-in for Compose's MutableIntState under its obfuscated name J.k0_2 (h = intValue, i = set it);
// composehost.IntStateImpl implements it.
package J;

public interface k0_2<T> extends app.compose.ComposeStateList {
    int h();

    void i(int value);
}
