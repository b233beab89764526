// Stand-in for androidx.activity.result.ActivityResultLauncher under the name results.ResultLauncher;
// every launcher name of the app (d.j_2, f.g_2, launch.Launcher, activity.ActivityLauncher, the
// PermissionRequester names, activity.AlertDispatcher) is this one type.
package results;

public abstract class ResultLauncher implements launch.Launcher, activity.ActivityLauncher,
        activity.AlertDispatcher, app.permissions.PermissionRequester {
    public abstract void launch(Object input);

    public final void X(Object input) {
        launch(input);
    }

    @Override
    public final void requestPermission(String permission) {
        launch(permission);
    }
}
