// Stand-in for Compose's CompositionLocalsKt (f = LocalDensity, l = LocalLayoutDirection) under the name u0.F0_2.
package u0;

import composeui.Locals;

public final class F0_2 {
    public static final J.Z0_2<O0.c_2> f = Locals.DENSITY;
    public static final J.Z0_2<O0.k_2> l = Locals.LAYOUT_DIRECTION;
}
