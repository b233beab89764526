// Stand-in for Compose's Spacer under the name layout.Gap.
package layout;

import composeui.Layouts;

public final class Gap {
    public static void place(Object modifier, Object composer, int changed) {
        Layouts.layout("Spacer", modifier, null);
    }
}
