// Stand-in for androidx.activity.result.ActivityResultLauncher under the name activity.AlertDispatcher
// (see results.ResultLauncher).
package activity;

public interface AlertDispatcher extends PermissionRequester {
}
