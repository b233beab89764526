// Stand-in for Compose's pointerInput modifier under the name n0.F_2.
package n0;

import composeui.Mod;
import composeui.Mods;
import kotlin.jvm.functions.Function2;

public final class F_2 {
    public static Mod a(Object modifier, Object key, Function2<?, ?, ?> block) {
        return Mods.mark(modifier, "pointerInput");
    }
}
