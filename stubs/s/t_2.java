// Stand-in for Compose's columnMeasurePolicy under the name s.t_2.
package s;

import composeui.Policy;

public final class t_2 {
    public static Policy a(Object arrangement, Object alignment, Object composer, int changed) {
        return Policy.column(arrangement, alignment, composer, changed);
    }
}
