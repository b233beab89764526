// The widget scheduler under the name app.assistant.WidgetUpdater (LiveDataFetcher); the code is in
// app.widget.WidgetUpdater.
package app.assistant;

import android.content.Context;

public final class WidgetUpdater {
    private WidgetUpdater() {
    }

    public static boolean isShown(Context context) {
        return app.widget.WidgetUpdater.isShown(context);
    }
}
