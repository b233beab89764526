// Stand-in for Compose's columnMeasurePolicy under the name layout.ColumnLayout.
package layout;

import composeui.Policy;

public final class ColumnLayout {
    public static Policy columnMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return Policy.column(arrangement, alignment, composer, changed);
    }

    public static Policy policy(Object arrangement, Object alignment, Object composer, int changed) {
        return Policy.column(arrangement, alignment, composer, changed);
    }
}
