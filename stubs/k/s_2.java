// Stand-in for Compose's composite-key-hash updater (v), merged with the weight modifier (C), under the
// obfuscated name k.s_2.
package k;

public final class s_2 {
    private s_2() {
    }

    public static void v(int hash, Object composer, int hash2, Object setter) {
        composehost.Nodes.setKeyHash(hash, composer, hash2, setter);
    }

    public static composeui.Mod C(Object modifier, float weight) {
        return composeui.Mods.mark(modifier, "weight");
    }
}
