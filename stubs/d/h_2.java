// Stand-in for androidx.activity.compose.LocalActivityResultRegistryOwner under its obfuscated name d.h_2
// (a, provided nowhere: null, so callers look for the owner among the context wrappers).
package d;

public final class h_2 {
    public static final runtime.LocalKey<f.h_2> a = new runtime.LocalKey<>(() -> null);

    private h_2() {
    }
}
