/*
 * Immutable value that pairs a past date and price with the latest date and price, as built by
 * CurrencyRates.getRatio. equals and hashCode use all four fields, so equal ratios always hash
 * alike.
 */
package app.assistant;

public final class PriceRatio {
    public final double now;
    public final String nowDate;
    public final double then;
    public final String thenDate;

    public PriceRatio(String thenDate, double then, String nowDate, double now) {
        this.thenDate = thenDate;
        this.then = then;
        this.nowDate = nowDate;
        this.now = now;
    }

    public final double getNow() {
        return this.now;
    }

    public final double getThen() {
        return this.then;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PriceRatio)) {
            return false;
        }
        PriceRatio ratio = (PriceRatio) other;
        if (!j2.j_2.a(this.thenDate, ratio.thenDate)) {
            return false;
        }
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
        if (Double.compare(this.then, ratio.then) != 0) {
            return false;
        }
        if (!j2.j_2.a(this.nowDate, ratio.nowDate)) {
            return false;
        }
        return Double.compare(this.now, ratio.now) == 0;
    }

    @Override
    public final int hashCode() {
        // Begins the 31-multiplier fold with thenDate and then. B.r_2.x receives nowDate, the
        // running result and 31, and now is added last.
        int result = ((this.thenDate.hashCode() * 31) + Double.hashCode(this.then)) * 31;
        return B.r_2.x(this.nowDate, result, 31) + Double.hashCode(this.now);
    }

    @Override
    public final String toString() {
        String str = this.thenDate;
        double d = this.then;
        String str2 = this.nowDate;
        return "Ratio(thenDate=" + str + ", then=" + d + ", nowDate=" + str2 + ", now=" + this.now + ")";
    }
}
