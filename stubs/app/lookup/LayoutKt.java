// Stand-in for R8-merged Compose helpers under the name app.lookup.LayoutKt: weight and
// fillMaxWidth modifiers, LazyListScope.item, the composite-key-hash update, and the data-class
// hash / toString / range-message helpers.
package app.lookup;

import composeui.Mod;
import composeui.Mods;

public final class LayoutKt {
    public static Mod weight(Object modifier, float weight) {
        return Mods.mark(modifier, "weight");
    }

    public static Mod fillWidth(Object modifier, float fraction) {
        return Mods.mark(modifier, "fillMaxWidth");
    }

    /** LazyListScope.item: one item whose content is Function3(item scope, composer, changed). */
    public static void item(lazy.LazyListContent list, Object content) {
        list.intervals.a(1, content);
    }

    public static void applyCompositeHash(int keyHash, Object composer, int value, Object setter) {
        composehost.Nodes.setKeyHash(keyHash, composer, value, setter);
    }

    public static void applyCompositeKeyHash(int keyHash, Object composer, int value, Object setter) {
        composehost.Nodes.setKeyHash(keyHash, composer, value, setter);
    }

    public static void applyNodeIndex(int keyHash, Object composer, int value, Object setter) {
        composehost.Nodes.setKeyHash(keyHash, composer, value, setter);
    }

    public static void updateCompositeHash(int keyHash, Object composer, int value, Object setter) {
        composehost.Nodes.setKeyHash(keyHash, composer, value, setter);
    }

    public static void updateCompositeKeyHash(int keyHash, Object composer, int value, Object setter) {
        composehost.Nodes.setKeyHash(keyHash, composer, value, setter);
    }

    /** (hash + bits of value) * multiplier, the step of a data class's hashCode. */
    public static int combineHash(int hash, int multiplier, float value) {
        return (hash + Float.floatToIntBits(value)) * multiplier;
    }

    public static String finishToString(StringBuilder sb, float value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String rangeMessage(int from, int to, String before, String between) {
        return before + from + between + to;
    }
}
