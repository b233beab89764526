/*
 * Text foreground style backed by a shader brush plus an alpha, alongside the ColorStyle and
 * UnspecifiedStyle variants of TextStyle. Color queries return the unspecified color, so the paint
 * comes from getBrush. Merging is delegated to HashUtils.merge.
 */
package text.style;

import format.StringBuilders;

import graphics.Brush;
import graphics.ColorValues;
import graphics.ShaderBrush;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import util.HashUtils;

public final class BrushStyle implements TextStyle {
    public final ShaderBrush brush;
    /**
     * The opacity applied with the brush, returned unchanged by getAlpha.
     */
    public final float alpha;

    public BrushStyle(ShaderBrush value, float alpha) {
        this.brush = value;
        this.alpha = alpha;
    }

    @Override
    public final float getAlpha() {
        return alpha;
    }

    @Override
    public final long getColor() {
        int stable = ColorValues.stable;
        // A brush style has no single color, so callers get the unspecified value.
        return ColorValues.unspecified;
    }

    @Override
    public final TextStyle ifUnspecified(Function0 function0) {
        // equals only matches BrushStyle instances, so this never equals
        // UnspecifiedStyle.INSTANCE. It therefore always returns itself and never calls the
        // supplier.
        return !equals(UnspecifiedStyle.INSTANCE) ? this : (TextStyle) function0.invoke();
    }

    @Override
    public final Brush getBrush() {
        return this.brush;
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
        if (!(obj instanceof BrushStyle)) {
            return false;
        }
        BrushStyle brushStyle = (BrushStyle) obj;
        // Float.compare treats two NaN alphas as equal and distinguishes 0.0 from -0.0, which
        // matches the floatToIntBits used in hashCode.
        return !Intrinsics.areEqual(this.brush, brushStyle.brush) ? false : Float.compare(this.alpha, brushStyle.alpha) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.alpha) + (this.brush.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BrushStyle(value=");
        builder.append(this.brush);
        builder.append(", alpha=");
        return StringBuilders.appendFloatAndClose(builder, this.alpha, ')');
    }
}
