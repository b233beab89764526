// Stand-in for Compose's Color(long) and Path() factories under the name c0.ColorFactory.
package c0;

import graphics.ColorValues;

public final class ColorFactory {
    private ColorFactory() {
    }

    public static long color(long argb) {
        return ColorValues.fromArgb(argb);
    }

    public static AndroidPath createPath() {
        return new AndroidPath();
    }
}
