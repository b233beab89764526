// Stand-in for Compose's Color companion helpers under the name graphics.Colors.
package graphics;

public final class Colors {
    public static final long BLACK = ColorValues.BLACK;

    private Colors() {
    }

    public static long withAlpha(long color, float alpha) {
        return ColorValues.withAlpha(color, alpha);
    }
}
