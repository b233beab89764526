// Stand-in for Compose's rowMeasurePolicy under the name s.c0_2.
package s;

import composeui.Policy;

public final class c0_2 {
    public static Policy a(Object arrangement, Object alignment, Object composer, int changed) {
        return Policy.row(arrangement, alignment, composer, changed);
    }
}
