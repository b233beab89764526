// Stand-in for Compose's layout composables (Box, Spacer, Row/Column bodies, AndroidView, lazy
// lists): each records a node in composehost.UiTree, applies its modifier and runs its content.
package composeui;

import composehost.Node;
import composehost.UiTree;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class Layouts {
    private Layouts() {
    }

    /** A node of the kind with the modifier's handlers, holding what content records. */
    public static Node layout(String kind, Object modifier, Function0<?> content) {
        Node node = UiTree.open(kind);
        try {
            Mods.applyTo(node, modifier);
            if (content != null) {
                content.invoke();
            }
        } finally {
            UiTree.close();
        }
        return node;
    }

    /**
     * A lazy list: runs the list content against a fresh list scope, then composes every item
     * (item contents are Function3(scope, composer, changed), interval contents
     * Function4(scope, index, composer, changed)).
     */
    public static void lazyList(String kind, Object modifier, Function1<Object, ?> content, Object composer) {
        layout(kind, modifier, () -> {
            lazy.LazyListContent list = new lazy.LazyListContent();
            content.invoke(list);
            for (LazyIntervals.Entry entry : list.intervals.entries) {
                for (int i = 0; i < entry.count; i++) {
                    if (entry.indexed) {
                        ((Function4<Object, Object, Object, Object, ?>) entry.item).invoke(Scope.INSTANCE, i, composer, 0);
                    } else {
                        ((Function3<Object, Object, Object, ?>) entry.item).invoke(Scope.INSTANCE, composer, 0);
                    }
                }
            }
            return null;
        });
    }
}
