// Stand-in for androidx.activity.compose.ActivityResultLauncherHolder under its obfuscated name d.a_2:
// holds the registry's launcher while the composable's registration lives.
package d;

public final class a_2 {
    public f.g_2 a;
}
