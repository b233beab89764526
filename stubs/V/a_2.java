// Stand-in for Compose's ComposedModifierKt (materialize, composed) under the name V.a_2.
package V;

import composeui.Mod;

public final class a_2 {
    public static Mod b(Object modifier, Object inspectorInfo, Object wrapped) {
        return Mod.of(modifier, wrapped);
    }

    public static Mod d(Object composer, Object modifier) {
        return Mod.of(modifier);
    }
}
