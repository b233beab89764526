// Stand-in for the androidx.core API 30 helper for ActivityManager.getHistoricalProcessExitReasons under
// the name app.platform.ExitReasons.
package app.platform;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;

import java.util.List;

public final class ExitReasons {
    private ExitReasons() {
    }

    public static List<ApplicationExitInfo> getHistoricalExitReasons(ActivityManager manager, String packageName) {
        return manager.getHistoricalProcessExitReasons(packageName, 0, 0);
    }
}
