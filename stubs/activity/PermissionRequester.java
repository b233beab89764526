// Stand-in for androidx.activity.result.ActivityResultLauncher (permission request) under the name
// activity.PermissionRequester (see results.ResultLauncher).
package activity;

public interface PermissionRequester {
    void requestPermission(String permission);
}
