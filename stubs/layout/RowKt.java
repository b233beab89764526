// Stand-in for Compose's rowMeasurePolicy under the name layout.RowKt.
package layout;

import composeui.Policy;

public final class RowKt {
    public static Policy rowMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return Policy.row(arrangement, alignment, composer, changed);
    }
}
