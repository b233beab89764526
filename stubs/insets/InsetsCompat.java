// Stand-in for androidx.core.view.WindowCompat's API 30 and 35 setDecorFitsSystemWindows under the name
// insets.InsetsCompat.
package insets;

import android.view.Window;

public final class InsetsCompat {
    private InsetsCompat() {
    }

    public static void applyApi30(Window window, boolean fits) {
        window.setDecorFitsSystemWindows(fits);
    }

    public static void applyApi35(Window window, boolean fits) {
        window.setDecorFitsSystemWindows(fits);
    }
}
