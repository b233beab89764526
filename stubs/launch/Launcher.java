// Stand-in for androidx.activity.result.ActivityResultLauncher under the name launch.Launcher (see results.ResultLauncher).
package launch;

public interface Launcher {
}
