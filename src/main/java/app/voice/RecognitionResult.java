/*
 * Immutable value holding one recognition outcome: the hit and onlyName flags, the heard text and
 * the by string. equals compares all four fields, and hashCode mixes them with the multiplier 31.
 */
package app.voice;

import j2.Intrinsics;

public final class RecognitionResult {
    public final boolean hit;
    public final boolean onlyName;
    public final String heard;
    public final String by;

    public RecognitionResult(boolean hit, boolean onlyName, String heard, String by) {
        this.hit = hit;
        this.onlyName = onlyName;
        this.heard = heard;
        this.by = by;
    }

    @Override
    public final String toString() {
        return "Result(hit=" + this.hit + ", onlyName=" + this.onlyName + ", heard=" + this.heard + ", by=" + this.by + ")";
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        int i = ((this.hit ? 1231 : 1237) * 31 + (this.onlyName ? 1231 : 1237)) * 31;
        int x = B.r_2.x(this.heard, i, 31);
        // by is hashed directly, so it must not be null when hashCode is called.
        return this.by.hashCode() + x;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RecognitionResult)) {
            return false;
        } else {
            RecognitionResult var2 = (RecognitionResult) other;
            if (this.hit != var2.hit) {
                return false;
            } else if (this.onlyName != var2.onlyName) {
                return false;
            } else if (!Intrinsics.a(this.heard, var2.heard)) {
                return false;
            } else {
                return Intrinsics.a(this.by, var2.by);
            }
        }
    }
}
