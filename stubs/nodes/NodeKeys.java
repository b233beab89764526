// Stand-in for Compose's composite-key-hash update (composehost.Nodes holds the code) under the name nodes.NodeKeys.
package nodes;

public final class NodeKeys {
    public static void applyKeyHash(int keyHash, Object composer, int value, Object setter) {
        composehost.Nodes.setKeyHash(keyHash, composer, value, setter);
    }
}
