// App-own: app.install.PackageSessionHelper, the API 31 part of the silent update install session.
package app.install;

import android.content.pm.PackageInstaller;

public final class PackageSessionHelper {
    private PackageSessionHelper() {
    }

    /** The session installs without asking (needs UPDATE_PACKAGES_WITHOUT_USER_ACTION). */
    public static void setNoUserAction(PackageInstaller.SessionParams params) {
        params.setRequireUserAction(PackageInstaller.SessionParams.USER_ACTION_NOT_REQUIRED);
    }
}
