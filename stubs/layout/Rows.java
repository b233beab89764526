// Stand-in for Compose's rowMeasurePolicy under the name layout.Rows.
package layout;

import composeui.Policy;

public final class Rows {
    public static Policy measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return Policy.row(arrangement, alignment, composer, changed);
    }
}
