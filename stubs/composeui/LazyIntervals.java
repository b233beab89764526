// Stand-in for Compose's lazy-list interval list (MutableIntervalList): the items a LazyColumn's
// content registers.
package composeui;

import java.util.ArrayList;
import java.util.List;

public final class LazyIntervals {
    public static final class Entry {
        public final int count;
        /** Function4(scope, index, composer, changed) when indexed, else Function3(scope, composer, changed). */
        public final Object item;
        public final boolean indexed;

        Entry(int count, Object item, boolean indexed) {
            this.count = count;
            this.item = item;
            this.indexed = indexed;
        }
    }

    public final List<Entry> entries = new ArrayList<>();

    /** Adds an interval of count items (an H1.m_2 interval or a plain item content). */
    public void a(int count, Object interval) {
        if (interval instanceof H1.m_2) {
            entries.add(new Entry(count, ((H1.m_2) interval).item, true));
        } else {
            entries.add(new Entry(count, interval, false));
        }
    }
}
