// Stand-in for Compose's LocalLayoutDirection under the name platform.PlatformLocals.
package platform;

import composeui.Locals;

public final class PlatformLocals {
    public static final J.Z0_2<O0.k_2> layoutDirection = Locals.LAYOUT_DIRECTION;
}
