// Stand-in for Compose's Box measure policy factory (maybeCachedBoxMeasurePolicy) under the name s.o_2.
package s;

import composeui.Policy;

public final class o_2 {
    public static Policy e(Object alignment, boolean propagateMinConstraints) {
        return Policy.box(alignment, propagateMinConstraints);
    }
}
