// Stand-in for Compose's Color(long) factory and Path() factory under the name graphics.ColorFactory.
package graphics;

public final class ColorFactory {
    private ColorFactory() {
    }

    public static long fromLong(long argb) {
        return ColorValues.fromArgb(argb);
    }

    public static long fromArgb(long argb) {
        return ColorValues.fromArgb(argb);
    }

    public static PathWrapper newPath() {
        return new PathWrapper();
    }
}
