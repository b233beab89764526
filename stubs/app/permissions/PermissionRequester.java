// Stand-in for androidx.activity.result.ActivityResultLauncher (permission request) under the name
// app.permissions.PermissionRequester (see results.ResultLauncher).
package app.permissions;

public interface PermissionRequester extends activity.PermissionRequester {
}
