// Stand-in for androidx.activity.result.ActivityResultLauncher under its obfuscated name f.g_2:
// launch(input) goes to the registry under the launcher's key.
package f;

public final class g_2 extends results.ResultLauncher {
    private final c.k_2 registry;
    private final String key;
    private final g.a_2 contract;

    public g_2(c.k_2 registry, String key, g.a_2 contract, int variant) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    @Override
    public void launch(Object input) {
        registry.launch(key, contract, input);
    }

    public void unregister() {
        registry.unregister(key);
    }
}
