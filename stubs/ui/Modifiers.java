// Stand-in for Compose's ComposedModifierKt (materialize, composed) under the name ui.Modifiers.
package ui;

import composeui.Mod;

public final class Modifiers {
    public static Mod materialize(Object composer, Object modifier) {
        return Mod.of(modifier);
    }

    public static Mod composed(Object modifier, Object inspectorInfo, Object factory) {
        return Mod.of(modifier, factory);
    }
}
