// Stand-in for Compose's Modifier under the name V.q_2: every other Modifier name extends it, and
// composeui.Mod implements them all.
package V;

public interface q_2 extends androidx.compose.ui.Modifier {
    /** then: this modifier followed by the other's elements. */
    default composeui.Mod i(androidx.compose.ui.Modifier other) {
        return composeui.Mod.of(this, other);
    }
}
