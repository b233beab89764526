/*
 * Common contract for text foreground styles: alpha, color, optional brush, fallback and merge.
 */
package text.style;

import kotlin.jvm.functions.Function0;

import graphics.Brush;

public interface TextStyle {
    float getAlpha();

    long getColor();

    Brush getBrush();

    TextStyle ifUnspecified(Function0 function0);

    TextStyle merge(TextStyle textStyle);
}
