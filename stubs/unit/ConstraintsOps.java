// Stand-in for Compose's Constraints accessors under the name unit.ConstraintsOps. The stand-in
// packs constraints as four 16-bit fields (minWidth, maxWidth, minHeight, maxHeight from the low
// end), 0xffff meaning unbounded.
package unit;

public final class ConstraintsOps {
    private static int field(long constraints, int index) {
        int v = (int) ((constraints >>> (16 * index)) & 0xffff);
        return v == 0xffff ? Integer.MAX_VALUE : v;
    }

    public static int minWidth(long constraints) {
        return field(constraints, 0);
    }

    public static int maxWidth(long constraints) {
        return field(constraints, 1);
    }

    public static int minHeight(long constraints) {
        return field(constraints, 2);
    }

    public static int maxHeight(long constraints) {
        return field(constraints, 3);
    }
}
