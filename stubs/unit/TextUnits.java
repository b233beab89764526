// Stand-in for Compose's TextUnit helpers (packed long: unit type in the high word, float value bits
// in the low word) under the name unit.TextUnits.
package unit;

public final class TextUnits {
    public static final long SP = 0x100000000L;
    public static final long EM = 0x200000000L;

    public static long pack(long type, float value) {
        return type | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    public static long type(long unit) {
        return unit & 0xff00000000L;
    }

    public static float value(long unit) {
        return Float.intBitsToFloat((int) unit);
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    public static int hashOf(long unit) {
        return Long.hashCode(unit);
    }

    public static String describe(long unit) {
        long type = type(unit);
        if (type == SP) {
            return value(unit) + ".sp";
        }
        if (type == EM) {
            return value(unit) + ".em";
        }
        return "Unspecified";
    }
}
