// Stand-in for Compose's popup measure policy under the name R0.h_2: makes the node a "Dialog" and
// composes the popup's content into it.
package R0;

import composehost.Node;
import composehost.UiTree;
import ui.dialog.DialogWrapper;

public final class h_2 extends composeui.Policy {
    private final DialogWrapper wrapper;

    public h_2(DialogWrapper wrapper, int kind, O0.k_2 layoutDirection) {
        super("Dialog");
        this.wrapper = wrapper;
    }

    @Override
    public void applyTo(Node node) {
        super.applyTo(node);
        if (wrapper.content != null) {
            wrapper.content.invoke(UiTree.composer(), 0);
        }
    }
}
