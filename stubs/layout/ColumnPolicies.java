// Stand-in for Compose's columnMeasurePolicy under the name layout.ColumnPolicies.
package layout;

import composeui.Policy;

public final class ColumnPolicies {
    public static Policy columnMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return Policy.column(arrangement, alignment, composer, changed);
    }
}
