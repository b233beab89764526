// Stand-in for androidx.activity.EdgeToEdge.enable under its obfuscated name c.n_2: content is laid out
// behind the system bars, which take the colours of the two styles.
package c;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.Window;

public final class n_2 {
    private n_2() {
    }

    public static void a(Activity activity, M_2 statusBar, M_2 navigationBar) {
        Window window = activity.getWindow();
        boolean dark = (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(false);
        } else {
            View decor = window.getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | 0x700);
        }
        window.setStatusBarColor(dark ? statusBar.b : statusBar.a);
        window.setNavigationBarColor(dark ? navigationBar.b : navigationBar.a);
    }
}
