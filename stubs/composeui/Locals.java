// Stand-in for Compose's platform composition locals (LocalContext, LocalView, LocalLifecycleOwner,
// LocalDensity, LocalLayoutDirection, the overscroll config): keys whose defaults come from the
// activity of the current window.
package composeui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import composehost.Screen;

public final class Locals {
    /**
     * Unprovided, these keys fall back to the current activity (or null, or density 1), whereas
     * Compose's LocalContext, LocalView and LocalDensity throw instead.
     */
    public static final J.Z0_2<Context> CONTEXT = new J.Z0_2<>(Screen::activity);
    public static final J.Z0_2<View> VIEW = new J.Z0_2<>(() -> {
        Activity activity = Screen.activity();
        return activity == null ? null : activity.getWindow().getDecorView();
    });
    public static final J.Z0_2<Object> LIFECYCLE_OWNER = new J.Z0_2<>(Screen::activity);
    public static final J.Z0_2<O0.c_2> DENSITY = new J.Z0_2<>(() -> {
        Activity activity = Screen.activity();
        return activity == null ? new O0.c_2(1f, 1f) : new O0.c_2(
                activity.getResources().getDisplayMetrics().density,
                activity.getResources().getConfiguration().fontScale);
    });
    public static final J.Z0_2<O0.k_2> LAYOUT_DIRECTION = new J.Z0_2<>(() -> {
        Activity activity = Screen.activity();
        return activity != null && activity.getResources().getConfiguration().getLayoutDirection()
                == View.LAYOUT_DIRECTION_RTL ? O0.k_2.Rtl : O0.k_2.Ltr;
    });
    public static final J.Z0_2<Object> OVERSCROLL = new J.Z0_2<>(() -> null);

    private Locals() {
    }
}
