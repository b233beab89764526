// The widget scheduler under the name widgetsync.WidgetUpdater (RatesWidget); the code is in
// app.widget.WidgetUpdater.
package widgetsync;

import android.content.Context;

public final class WidgetUpdater {
    private WidgetUpdater() {
    }

    public static void reschedule(Context context) {
        app.widget.WidgetUpdater.reschedule(context);
    }

    public static void refresh(Context context) {
        app.widget.WidgetUpdater.refresh(context);
    }
}
