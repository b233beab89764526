// Stand-in for Compose's rowMeasurePolicy under the name layouts.RowPolicies.
package layouts;

import composeui.Policy;

public final class RowPolicies {
    public static Policy rowPolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return Policy.row(arrangement, alignment, composer, changed);
    }
}
