// Stand-in for Compose's columnMeasurePolicy under the name app.ui.foundation.ColumnKt.
package app.ui.foundation;

import composeui.Policy;

public final class ColumnKt {
    public static Policy measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return Policy.column(arrangement, alignment, composer, changed);
    }
}
