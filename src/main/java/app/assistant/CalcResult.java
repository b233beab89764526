/*
 * Value holder with final fields that pairs a PriceRatio with a price, an adjustment, a cost and a
 * sells list, giving field-by-field equality, a matching hash and a readable toString.
 */
package app.assistant;

import java.util.ArrayList;

public final class CalcResult {
    public final PriceRatio result;
    public final double price;
    public final double adjustment;
    public final long cost;
    public final ArrayList sells;

    public CalcResult(final PriceRatio result, final double price, final double adjustment, final long cost, final ArrayList sells) {
        this.result = result;
        this.price = price;
        this.adjustment = adjustment;
        this.cost = cost;
        this.sells = sells;
    }

    /**
     * Doubles are compared with Double.compare, so two NaN prices count as equal while 0.0 and
     * -0.0 do not. result and sells are dereferenced without checks, so both must be non-null.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CalcResult)) {
            return false;
        }
        final CalcResult calcResult = (CalcResult)o;
        if (!this.result.equals(calcResult.result)) {
            return false;
        }
        final int n = Double.compare(this.price, calcResult.price);
        final boolean b = false;
        if (n != 0) {
            return false;
        }
        if (Double.compare(this.adjustment, calcResult.adjustment) != 0) {
            return false;
        }
        if (this.cost != calcResult.cost) {
            return false;
        }
        boolean b2 = b;
        if (this.sells.equals(calcResult.sells)) {
            b2 = true;
        }
        return b2;
    }
    
    /**
     * Combines the fields by repeatedly multiplying by 31. Each double's bits and the long cost
     * are folded by XOR of their high and low halves, so a price of 1.0 (bits 0x3FF0000000000000)
     * contributes 1072693248.
     */
    @Override
    public final int hashCode() {
        return (((this.result.hashCode() * 31 + (int)(Double.doubleToLongBits(this.price) ^ Double.doubleToLongBits(this.price) >>> 32)) * 31 + (int)(Double.doubleToLongBits(this.adjustment) ^ Double.doubleToLongBits(this.adjustment) >>> 32)) * 31 + (int)(this.cost ^ this.cost >>> 32)) * 31 + this.sells.hashCode();
    }
    
    @Override
    public final String toString() {
        return "CalcResult(r=" + this.result + ", price=" + this.price + ", adj=" + this.adjustment + ", cost=" + this.cost + ", sells=" + this.sells + ")";
    }
}
