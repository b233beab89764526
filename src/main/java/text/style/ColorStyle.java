/*
 * Text foreground style for a solid packed color. Its alpha is read from that color, and it has no
 * brush.
 */
package text.style;

import graphics.Brush;
import graphics.ColorValues;

import kotlin.jvm.functions.Function0;

import util.HashUtils;

public final class ColorStyle implements TextStyle {
    public final long color;

    public ColorStyle(long value) {
        this.color = value;
        // The value 16 is refused with an exception whose message points callers to the
        // unspecified style instead.
        if (value == 16) {
            throw new IllegalArgumentException("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
        }
    }

    @Override
    public final float getAlpha() {
        // Alpha is extracted from the packed color, so there is no separate alpha field to keep in
        // step.
        return ColorValues.alphaOf(this.color);
    }

    @Override
    public final long getColor() {
        return this.color;
    }

    @Override
    public final TextStyle ifUnspecified(Function0 function0) {
        // equals needs a ColorStyle, so this never equals UnspecifiedStyle.INSTANCE and always
        // returns itself.
        return !equals(UnspecifiedStyle.INSTANCE) ? this : (TextStyle) function0.invoke();
    }

    @Override
    public final Brush getBrush() {
        return null;
    }

    @Override
    public final TextStyle merge(TextStyle textStyle) {
        return HashUtils.merge(this, textStyle);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Colors are compared and hashed through ColorValues helpers, so equals and hashCode
        // agree.
        return (obj instanceof ColorStyle) && ColorValues.colorsEqual(this.color, ((ColorStyle) obj).color);
    }

    @Override
    public final int hashCode() {
        return ColorValues.colorHash(this.color);
    }

    @Override
    public final String toString() {
        return "ColorStyle(value=" + ColorValues.colorToString(this.color) + ")";
    }
}
