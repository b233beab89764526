// Stand-in for Compose's composite-key-hash updater under the name helpers.ComposeHelpers.
package helpers;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static void applyKeyHash(int hash, Object composer, int hash2, Object setter) {
        composehost.Nodes.setKeyHash(hash, composer, hash2, setter);
    }
}
