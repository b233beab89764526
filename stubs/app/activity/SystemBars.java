// Stand-in for androidx.activity.EdgeToEdge.enable under the name app.activity.SystemBars (see c.n_2).
package app.activity;

import android.app.Activity;

public final class SystemBars {
    private SystemBars() {
    }

    public static void enable(Activity activity, c.M_2 statusBar, c.M_2 navigationBar) {
        c.n_2.a(activity, statusBar, navigationBar);
    }
}
