// Stand-in glue: dialog and sheet nodes; their dismiss request is the window's back handler while they
// are shown, so Screen.back dismisses them.
package composehost.material;

import composehost.Node;
import composehost.Screen;
import composehost.UiTree;
import kotlin.jvm.functions.Function0;

public final class Dialogs {
    private Dialogs() {
    }

    public static Node open(String kind, Object onDismissRequest) {
        if (onDismissRequest != null) {
            Screen.backHandler(true, (Function0<?>) onDismissRequest);
        }
        return UiTree.open(kind);
    }
}
