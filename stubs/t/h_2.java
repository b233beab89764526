// Stand-in for Compose's LazyListScope implementation (its interval list is field a) under the name t.h_2.
package t;

import composeui.LazyIntervals;

public class h_2 {
    public final LazyIntervals a = new LazyIntervals();
}
