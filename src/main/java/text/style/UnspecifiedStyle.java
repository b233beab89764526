/*
 * Singleton TextStyle meaning no foreground was set: its alpha is NaN, its color is the
 * unspecified value, and it has no brush.
 */
package text.style;

import graphics.Brush;
import graphics.ColorValues;

import kotlin.jvm.functions.Function0;

import util.HashUtils;

public final class UnspecifiedStyle implements TextStyle {
    public static final UnspecifiedStyle INSTANCE = new UnspecifiedStyle();

    @Override
    public final float getAlpha() {
        return Float.NaN;
    }

    @Override
    public final long getColor() {
        int stable = ColorValues.stable;
        return ColorValues.unspecified;
    }

    @Override
    public final TextStyle ifUnspecified(Function0 function0) {
        // There is no equals override here, so this is an identity check, and the shared INSTANCE
        // always returns the supplier's style.
        return !equals(INSTANCE) ? this : (TextStyle) function0.invoke();
    }

    @Override
    public final Brush getBrush() {
        return null;
    }

    @Override
    public final TextStyle merge(TextStyle textStyle) {
        // Merging is delegated to HashUtils.merge, as in the other styles.
        return HashUtils.merge(this, textStyle);
    }
}
