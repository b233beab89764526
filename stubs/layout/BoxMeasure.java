// Stand-in for Compose's columnMeasurePolicy under the name layout.BoxMeasure.
package layout;

import composeui.Policy;

public final class BoxMeasure {
    public static Policy measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return Policy.column(arrangement, alignment, composer, changed);
    }

    public static Policy boxMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return Policy.column(arrangement, alignment, composer, changed);
    }
}
