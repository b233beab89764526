// Stand-in for Compose's ComposedModifierKt.materialize under the name ui.ModifierMaterializer.
package ui;

import composeui.Mod;

public final class ModifierMaterializer {
    public static Mod materialize(Object composer, Object modifier) {
        return Mod.of(modifier);
    }
}
