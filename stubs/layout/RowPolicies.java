// Stand-in for Compose's rowMeasurePolicy under the name layout.RowPolicies.
package layout;

import composeui.Policy;

public final class RowPolicies {
    public static Policy rowMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return Policy.row(arrangement, alignment, composer, changed);
    }
}
