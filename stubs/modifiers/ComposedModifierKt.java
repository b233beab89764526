// Stand-in for Compose's ComposedModifierKt.materialize under the name modifiers.ComposedModifierKt.
package modifiers;

import composeui.Mod;

public final class ComposedModifierKt {
    public static Mod materialize(Object composer, Object modifier) {
        return Mod.of(modifier);
    }
}
