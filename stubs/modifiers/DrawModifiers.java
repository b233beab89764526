// Stand-in for Compose's scale modifier under the name modifiers.DrawModifiers.
package modifiers;

import composeui.Mod;
import composeui.Mods;

public final class DrawModifiers {
    public static Mod scale(Object modifier, float scale) {
        return Mods.mark(modifier, "scale");
    }
}
