// Stand-in for Compose's rowMeasurePolicy under the name layouts.RowLayout.
package layouts;

import composeui.Policy;

public final class RowLayout {
    public static Policy measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return Policy.row(arrangement, alignment, composer, changed);
    }
}
