// Stand-in for Compose's SolidColor brush under the name graphics.SolidBrush.
package graphics;

public final class SolidBrush extends SolidColor {
    public SolidBrush(long value) {
        super(value);
    }
}
