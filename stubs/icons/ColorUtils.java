// Stand-in for the cached Icons.Filled.Settings vector (built on first use by the app) under the
// name icons.ColorUtils.settingsIcon.
package icons;

import path.ComposeGlobalState;

public final class ColorUtils {
    public static ComposeGlobalState settingsIcon;

    private ColorUtils() {
    }
}
