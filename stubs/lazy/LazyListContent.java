// Stand-in for Compose's LazyListScope implementation under the name lazy.LazyListContent.
package lazy;

import composeui.LazyIntervals;

public final class LazyListContent extends t.h_2 {
    public final LazyIntervals intervals = a;
}
