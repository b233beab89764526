// Stand-in for Compose's columnMeasurePolicy under the name layouts.ColumnLayout.
package layouts;

import composeui.Policy;

public final class ColumnLayout {
    public static Policy measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return Policy.column(arrangement, alignment, composer, changed);
    }
}
