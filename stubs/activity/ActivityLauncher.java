// Stand-in for androidx.activity.result.ActivityResultLauncher under the name activity.ActivityLauncher (see results.ResultLauncher).
package activity;

public interface ActivityLauncher {
}
