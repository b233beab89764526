// Stand-in for Compose's LocalOverscrollConfiguration under the name overscroll.OverscrollLocals.
package overscroll;

import composeui.Locals;

public final class OverscrollLocals {
    public static final J.Z0_2<Object> config = Locals.OVERSCROLL;
}
