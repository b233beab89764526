// Stand-in for Compose's ComposedModifierKt.materialize under the name ui.ComposedModifierKt.
package ui;

import composeui.Mod;

public final class ComposedModifierKt {
    public static Mod materialize(Object composer, Object modifier) {
        return Mod.of(modifier);
    }
}
