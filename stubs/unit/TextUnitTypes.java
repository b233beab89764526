// Stand-in for Compose's TextUnitType comparison under the name unit.TextUnitTypes.
package unit;

public final class TextUnitTypes {
    public static boolean matches(long type, long other) {
        return type == other;
    }
}
