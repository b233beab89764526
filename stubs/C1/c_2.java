// Stand-in for the API 26 AppWidgetManager helper (pin a widget) under its obfuscated name C1.c_2.
package C1;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;

public final class c_2 {
    private c_2() {
    }

    public static boolean p(AppWidgetManager manager, ComponentName provider) {
        return manager.requestPinAppWidget(provider, null, null);
    }
}
