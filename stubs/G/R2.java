// Stand-in for Material 3 Scaffold under its obfuscated name G.R2 (a/12): a Scaffold node with the top
// bar, bottom bar, floating button, then the content.
package G;

import composehost.UiTree;
import composehost.material.Widgets;

public final class R2 {
    private R2() {
    }

    public static void a(Object modifier, Object topBar, Object bottomBar, Object snackbarHost,
            Object floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor,
            Object contentWindowInsets, Object content, Object composer, int changed) {
        Widgets.open("Scaffold", modifier);
        for (Object slot : new Object[] {topBar, bottomBar, floatingActionButton}) {
            if (slot != null) {
                Widgets.content(slot, composer);
            }
        }
        Widgets.content(content, composehost.material.Scopes.padding(), composer);
        UiTree.close();
    }
}
