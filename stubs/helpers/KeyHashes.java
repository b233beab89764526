// Stand-in for Compose's composite-key-hash updater under the name helpers.KeyHashes.
package helpers;

public final class KeyHashes {
    private KeyHashes() {
    }

    public static void update(int hash, Object composer, int hash2, Object setter) {
        composehost.Nodes.setKeyHash(hash, composer, hash2, setter);
    }
}
