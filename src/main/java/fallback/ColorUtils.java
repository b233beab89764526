// The tickets section under the name PanelActivity calls (fallback.ColorUtils.renderFallback); the screen
// is app.ui.ColorUtils.renderContent.
package fallback;

import app.common.AlertHandler;

public final class ColorUtils {
    private ColorUtils() {
    }

    public static void renderFallback(AlertHandler handler, int refreshKey, J.q_2 composer, int changed) {
        app.ui.ColorUtils.renderContent(handler, refreshKey, composer, changed);
    }
}
