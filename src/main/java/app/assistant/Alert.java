/*
 * Immutable record of one alert: an id and key, a target value, whether it triggers above the
 * target, whether it is still active, and when and at what value it last fired. AlertStore builds
 * these from stored JSON and writes them back. Since every field is final, copy is how a changed
 * alert is made.
 */
package app.assistant;

import util.HashUtils;

public final class Alert {
    public final boolean active;
    public final boolean above;
    public final long firedAt;
    public final double firedValue;
    public final long id;
    public final String key;
    public final double target;

    /**
     * Arguments come in the order id, key, above, target, active, firedAt, firedValue, which
     * differs from the field declaration order. The key goes through j2.j_2.e before any field is
     * set.
     */
    public Alert(long j, String str, boolean z, double d, boolean z2, long firedAt, double d2) {
        j2.j_2.e("key", str);
        this.id = j;
        this.key = str;
        this.above = z;
        this.target = d;
        this.active = z2;
        this.firedAt = firedAt;
        this.firedValue = d2;
    }

    /**
     * Keeps id, key, above and target from the source and always takes z as the new active flag.
     * Bit 32 of i keeps the source's firedAt instead of j, and bit 64 keeps its firedValue instead
     * of d. For example, i = 96 with z = false only deactivates the alert, while i = 0 replaces
     * both fired fields.
     */
    public static Alert copy(Alert alert, boolean z, long j, double d, int i) {
        long firedAt = (i & 32) != 0 ? alert.firedAt : j;
        double d2 = (i & 64) != 0 ? alert.firedValue : d;
        String str = alert.key;
        j2.j_2.e("key", str);
        return new Alert(alert.id, str, alert.above, alert.target, z, firedAt, d2);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Alert)) {
            return false;
        }
        Alert alert = (Alert) obj;
        // All seven fields must match. The doubles use Double.compare, so NaN equals NaN and 0.0
        // differs from -0.0, which keeps equals consistent with the doubleToLongBits hashing.
        return this.id == alert.id && j2.j_2.a(this.key, alert.key) && this.above == alert.above && Double.compare(this.target, alert.target) == 0 && this.active == alert.active && this.firedAt == alert.firedAt && Double.compare(this.firedValue, alert.firedValue) == 0;
    }

    public int hashCode() {
        long j = this.id;
        // Each field is folded in with multiplier 31. Longs and double bits fold their high 32
        // bits into the low ones, and booleans add 1231 or 1237.
        int iHashCode = (HashUtils.hashWith(this.key, ((int) (j ^ (j >>> 32))) * 31, 31) + (this.above ? 1231 : 1237)) * 31;
        long jDoubleToLongBits = Double.doubleToLongBits(this.target);
        int iHashCode2 = ((iHashCode + (int) (jDoubleToLongBits ^ (jDoubleToLongBits >>> 32))) * 31 + (this.active ? 1231 : 1237)) * 31;
        long firedAt = this.firedAt;
        long jDoubleToLongBits2 = Double.doubleToLongBits(this.firedValue);
        return (iHashCode2 + (int) (firedAt ^ (firedAt >>> 32))) * 31 + (int) ((jDoubleToLongBits2 >>> 32) ^ jDoubleToLongBits2);
    }

    public String toString() {
        StringBuilder sbU = new StringBuilder("Alert(id=");
        sbU.append(this.id);
        sbU.append(", key=");
        sbU.append(this.key);
        sbU.append(", above=");
        sbU.append(this.above);
        sbU.append(", target=");
        sbU.append(this.target);
        sbU.append(", active=");
        sbU.append(this.active);
        sbU.append(", firedAt=");
        sbU.append(this.firedAt);
        sbU.append(", firedValue=");
        sbU.append(this.firedValue);
        sbU.append(")");
        return sbU.toString();
    }
}
