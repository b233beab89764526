// Stand-in for Material 3 ExposedDropdownMenuBox under its obfuscated name G.L0_2 (a/6): a Dropdown node
// that toggles expanded and holds its content (the field and the menu).
package G;

import composehost.Node;
import composehost.UiTree;
import composehost.material.Widgets;
import kotlin.jvm.functions.Function1;

public final class L0_2 {
    private L0_2() {
    }

    @SuppressWarnings("unchecked")
    public static void a(boolean expanded, Function1<?, ?> onExpandedChange, Object modifier, Object content,
            Object composer, int changed) {
        Node node = Widgets.open("Dropdown", modifier);
        node.checked = expanded;
        node.onToggle = (Function1<? super Boolean, ?>) onExpandedChange;
        Widgets.content(content, null, composer);
        UiTree.close();
    }
}
