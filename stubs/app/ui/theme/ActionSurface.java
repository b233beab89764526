// Stand-in for Material 3's clickable Surface under the renamed name app.ui.theme.ActionSurface
// (content first, then the click handler).
package app.ui.theme;

import composehost.material.Widgets;

public final class ActionSurface {
    private ActionSurface() {
    }

    public static void surface(Object content, Object onClick, Object modifier, Object shape, Object color,
            boolean selected, Object border, Object elevation, Object interactionSource, Object composer,
            int changed) {
        Widgets.container("Surface", modifier, onClick, true, content, null, composer);
    }
}
