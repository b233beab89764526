// Stand-in for Compose's Box (without content) and its measure policy under the name layout.BoxKt.
package layout;

import composeui.Layouts;
import composeui.Policy;

public final class BoxKt {
    public static void Box(Object modifier, Object composer, int changed) {
        Layouts.layout("Box", modifier, null);
    }

    public static Policy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return Policy.box(alignment, propagateMinConstraints);
    }
}
