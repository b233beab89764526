// Stand-in for Material 3 TopAppBar under its obfuscated name G.u_2 (b/9): a TopAppBar node with the
// title, then the navigation icon and the actions.
package G;

import composehost.UiTree;
import composehost.material.Widgets;

public final class u_2 {
    private u_2() {
    }

    public static void b(Object title, Object modifier, Object navigationIcon, Object actions, float expandedHeight,
            Object windowInsets, Object colors, Object composer, int changed) {
        Widgets.open("TopAppBar", modifier);
        Widgets.content(title, composer);
        if (navigationIcon != null) {
            Widgets.content(navigationIcon, composer);
        }
        if (actions != null) {
            Widgets.content(actions, composehost.material.Scopes.row(), composer);
        }
        UiTree.close();
    }
}
