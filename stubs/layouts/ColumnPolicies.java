// Stand-in for Compose's columnMeasurePolicy under the name layouts.ColumnPolicies.
package layouts;

import composeui.Policy;

public final class ColumnPolicies {
    public static Policy columnPolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return Policy.column(arrangement, alignment, composer, changed);
    }
}
