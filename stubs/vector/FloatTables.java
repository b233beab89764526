// Stand-in for the power-of-ten tables of Compose's fast float parser (used by the app's path data
// parser) under the name vector.FloatTables.
package vector;

import java.math.BigInteger;

public final class FloatTables {
    /** 10^0 .. 10^10, exact in float. */
    public static final float[] POW10_FLOAT = {1e0f, 1e1f, 1e2f, 1e3f, 1e4f, 1e5f, 1e6f, 1e7f, 1e8f, 1e9f, 1e10f};

    /**
     * Entry q + 325 (q = -325 .. 308): the top 64 bits of 10^q, shifted so that bit 63 is set; that is
     * 10^q = entry * 2^(floor(q * log2(10)) - 63), rounded down.
     */
    public static final long[] POW10_DOUBLE = powers();

    private FloatTables() {
    }

    private static long[] powers() {
        long[] table = new long[634];
        for (int q = -325; q <= 308; q++) {
            BigInteger value;
            if (q >= 0) {
                value = BigInteger.TEN.pow(q);
            } else {
                BigInteger divisor = BigInteger.TEN.pow(-q);
                value = BigInteger.ONE.shiftLeft(divisor.bitLength() + 64).divide(divisor);
            }
            int excess = value.bitLength() - 64;
            value = excess >= 0 ? value.shiftRight(excess) : value.shiftLeft(-excess);
            table[q + 325] = value.longValue();
        }
        return table;
    }
}
