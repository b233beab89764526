/*
 * Value type for a horizontal scale and skew applied to text, with value-based equality, hashing
 * and printing.
 */
package text.style;

import format.StringBuilders;

public final class TextGeometricTransform {
    /**
     * A scale of 1 and a skew of 0 leave glyphs unchanged.
     */
    public static final TextGeometricTransform DEFAULT = new TextGeometricTransform(1.0f, 0.0f);
    public final float scaleX;
    public final float skewX;

    public TextGeometricTransform(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextGeometricTransform)) {
            return false;
        }
        TextGeometricTransform transform = (TextGeometricTransform) obj;
        return this.scaleX == transform.scaleX && this.skewX == transform.skewX;
    }

    @Override
    public final int hashCode() {
        // The hash combines the raw float bits as 31 times the scaleX bits plus the skewX bits.
        return Float.floatToIntBits(this.skewX) + (Float.floatToIntBits(this.scaleX) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TextGeometricTransform(scaleX=");
        builder.append(this.scaleX);
        builder.append(", skewX=");
        // appendFloatAndClose writes skewX followed by the closing parenthesis.
        return StringBuilders.appendFloatAndClose(builder, this.skewX, ')');
    }
}
