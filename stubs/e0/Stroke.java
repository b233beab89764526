// Stand-in for Compose's Stroke draw style under the name e0.Stroke; drawing.Stroke extends it.
package e0;

public class Stroke {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    /** mask: bits of the arguments left at their defaults (2 miter, 4 cap, 8 join). */
    public Stroke(float width, float miter, int cap, int join, int mask) {
        this.width = width;
        this.miter = (mask & 2) != 0 ? 4.0f : miter;
        this.cap = (mask & 4) != 0 ? 0 : cap;
        this.join = (mask & 8) != 0 ? 0 : join;
    }
}
