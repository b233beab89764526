// Stand-in for Compose's Rect under the obfuscated name b0.d_2 (a left, b top, c right, d bottom).
package b0;

import geometry.Offsets;

public final class d_2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public d_2(float left, float top, float right, float bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    /** This rectangle moved by the packed offset. */
    public d_2 j(long offset) {
        float dx = Offsets.x(offset);
        float dy = Offsets.y(offset);
        return new d_2(a + dx, b + dy, c + dx, d + dy);
    }
}
