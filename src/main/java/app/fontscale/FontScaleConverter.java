/*
 * Converts values between two paired tables, sp on one side and dp on the other, by calling
 * Interpolation.interpolate in either direction. Both arrays are stored by reference as given, and
 * equality, hashing and toString all go by their contents.
 */
package app.fontscale;

import app.text.Interpolation;

import java.util.Arrays;

public final class FontScaleConverter implements AudioState {

    public final float[] fromSpValues;

    public final float[] toDpValues;

    public FontScaleConverter(float[] from, float[] to) {
        // Rejects tables of different lengths or of zero length, so every later lookup has at
        // least one pair to work from.
        if (from.length != to.length || from.length == 0) {
            throw new IllegalArgumentException("Array lengths must match and be nonzero");
        }
        this.fromSpValues = from;
        this.toDpValues = to;
    }

    @Override
    public final float spToDp(float sp) {
        return Interpolation.interpolate(sp, this.fromSpValues, this.toDpValues);
    }

    @Override
    public final float dpToSp(float dp) {
        // Makes the same call with the two tables swapped, so the dp table becomes the input axis
        // and the sp table the output.
        return Interpolation.interpolate(dp, this.toDpValues, this.fromSpValues);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (!(other instanceof FontScaleConverter)) {
            return false;
        }
        FontScaleConverter other2 = (FontScaleConverter) other;
        return Arrays.equals(this.fromSpValues, other2.fromSpValues) && Arrays.equals(this.toDpValues, other2.toDpValues);
    }

    @Override
    public final int hashCode() {
        // Combines as 31 * hash(from) + hash(to), which matches equals comparing both arrays
        // element by element.
        int result = Arrays.hashCode(this.fromSpValues);
        return Arrays.hashCode(this.toDpValues) + (result * 31);
    }

    @Override
    public final String toString() {
        String oFontScaleConverter = "fromSpValues=" + Arrays.toString(this.fromSpValues) + ", toDpValues=" + Arrays.toString(this.toDpValues);
        return "FontScaleConverter{" + oFontScaleConverter + '}';
    }
}
