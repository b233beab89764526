// Stand-in for Compose's LazyColumn under the name lazylist.ListColumn.
package lazylist;

import composeui.Layouts;
import kotlin.jvm.functions.Function1;

/**
 * Passes only modifier, content and composer on, ignoring state, padding, arrangement and scroll
 * flags.
 */
public final class ListColumn {
    public static void show(Object modifier, ListState state, Object contentPadding, boolean reverseLayout,
            Object verticalArrangement, Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled,
            Function1<Object, ?> content, Object composer, int changed, int defaults) {
        Layouts.lazyList("LazyColumn", modifier, content, composer);
    }
}
