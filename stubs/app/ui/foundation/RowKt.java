// Stand-in for Compose's rowMeasurePolicy under the name app.ui.foundation.RowKt.
package app.ui.foundation;

import composeui.Policy;

public final class RowKt {
    public static Policy measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return Policy.row(arrangement, alignment, composer, changed);
    }
}
