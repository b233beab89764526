// Stand-in for androidx.activity.compose.ManagedActivityResultLauncher under its obfuscated name d.j_2:
// launches through the launcher its holder has at the time.
package d;

public final class j_2 extends results.ResultLauncher {
    private final a_2 holder;

    public j_2(a_2 holder) {
        this.holder = holder;
    }

    @Override
    public void launch(Object input) {
        f.g_2 launcher = holder.a;
        if (launcher == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        launcher.launch(input);
    }
}
