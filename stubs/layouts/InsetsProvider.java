// Stand-in for Compose's WindowInsetsHolder.current under the name layouts.InsetsProvider.
package layouts;

import composeui.Insets;

public final class InsetsProvider {
    public static Insets current(Object composer) {
        return Insets.current(composer);
    }
}
