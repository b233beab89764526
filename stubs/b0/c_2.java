// Stand-in for Compose's Offset (boxed, and its x/y getters) under the obfuscated name b0.c_2.
package b0;

import geometry.Offsets;

public final class c_2 {
    /** The packed offset. */
    public final long a;

    public c_2(long packed) {
        this.a = packed;
    }

    public static float d(long packed) {
        return Offsets.x(packed);
    }

    public static float e(long packed) {
        return Offsets.y(packed);
    }
}
