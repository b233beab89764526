/*
 * Immutable row holding a name, code, unit and price, with equals, hashCode and toString over all
 * four. getName is the only accessor; the other values are read from the public fields.
 */
package app.assistant;

import util.HashUtils;

public final class Row {
    public final String code;
    public final String name;
    public final double price;
    public final String unit;

    /**
     * Arguments go in the order name, code, unit, price.
     */
    public Row(String str, String str2, String str3, double d) {
        this.name = str;
        this.code = str2;
        this.unit = str3;
        this.price = d;
    }

    public final String getName() {
        return this.name;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Row)) {
            return false;
        }
        Row row = (Row) obj;
        return j2.j_2.a(this.name, row.name) && j2.j_2.a(this.code, row.code) && j2.j_2.a(this.unit, row.unit) && Double.compare(this.price, row.price) == 0;
    }

    public int hashCode() {
        // name must be non-null, because its hashCode is called directly. code and unit go through
        // HashUtils.hashWith.
        int iHashCode = this.name.hashCode() * 31;
        int iHashCode2 = HashUtils.hashWith(this.code, iHashCode, 31);
        int iHashCode3 = HashUtils.hashWith(this.unit, iHashCode2, 31);
        long jDoubleToLongBits = Double.doubleToLongBits(this.price);
        // price's folded bits are added last, with no further multiply by 31.
        return iHashCode3 + (int) (jDoubleToLongBits ^ (jDoubleToLongBits >>> 32));
    }

    public String toString() {
        StringBuilder sbU = new StringBuilder("Row(name=");
        sbU.append(this.name);
        sbU.append(", code=");
        sbU.append(this.code);
        sbU.append(", unit=");
        sbU.append(this.unit);
        sbU.append(", price=");
        sbU.append(this.price);
        sbU.append(")");
        return sbU.toString();
    }
}
