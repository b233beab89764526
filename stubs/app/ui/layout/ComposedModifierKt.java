// Stand-in for Compose's ComposedModifierKt.materialize under the name app.ui.layout.ComposedModifierKt.
package app.ui.layout;

import composeui.Mod;

public final class ComposedModifierKt {
    public static Mod materialize(Object composer, Object modifier) {
        return Mod.of(modifier);
    }
}
