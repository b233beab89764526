// Stand-in for Compose's Stroke under the name drawing.Stroke.
package drawing;

public final class Stroke extends e0.Stroke {
    public Stroke(float width, float miter, int cap, int join, int mask) {
        super(width, miter, cap, join, mask);
    }
}
