// Stand-in for Compose's columnMeasurePolicy under the name layout.ColumnKt.
package layout;

import composeui.Policy;

public final class ColumnKt {
    public static Policy measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return Policy.column(arrangement, alignment, composer, changed);
    }

    public static Policy columnMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return Policy.column(arrangement, alignment, composer, changed);
    }
}
