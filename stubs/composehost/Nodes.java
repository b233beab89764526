// Stand-in for Compose's Updater.set and the composite-key-hash setter: the setter (a kotlin Function2
// acting on the node) gets the node being built and the value.
package composehost;

import kotlin.jvm.functions.Function2;

public final class Nodes {
    private Nodes() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void set(Object composer, Object value, Object setter) {
        ((Function2) setter).invoke(UiTree.current(), value);
    }

    /** Sets the node's composite key hash (nodes are always inserted, so no slot holds it). */
    public static void setKeyHash(int hash, Object composer, int hash2, Object setter) {
        set(composer, hash, setter);
    }
}
