/*
 * Immutable description of one plan: a key, a title, a price, four integer quotas named hours,
 * rows, scans and alerts, and export and save flags. equals, hashCode and toString all walk the
 * fields in constructor order. Two plans are equal only when every one of the nine values matches.
 */
package app.assistant;

import util.HashUtils;

public final class Plan {
    public final int alerts;
    public final boolean export;
    public final int hours;
    public final String key;
    public final long price;
    public final int rows;
    public final boolean save;
    public final int scans;
    public final String title;

    /**
     * Arguments go in the order key, title, price, hours, rows, scans, alerts, export, save, which
     * differs from field declaration order. Swapping two of the int quotas still compiles, so call
     * sites need care.
     */
    public Plan(String str, String str2, long j, int i, int i2, int i3, int i4, boolean z, boolean z2) {
        this.key = str;
        this.title = str2;
        this.price = j;
        this.hours = i;
        this.rows = i2;
        this.scans = i3;
        this.alerts = i4;
        this.export = z;
        this.save = z2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Plan)) {
            return false;
        }
        Plan plan = (Plan) obj;
        return j2.j_2.a(this.key, plan.key) && j2.j_2.a(this.title, plan.title) && this.price == plan.price && this.hours == plan.hours && this.rows == plan.rows && this.scans == plan.scans && this.alerts == plan.alerts && this.export == plan.export && this.save == plan.save;
    }

    public int hashCode() {
        // key must be non-null here, because its hashCode is called directly. title goes through
        // HashUtils.hashWith.
        int iHashCode = this.key.hashCode() * 31;
        int iHashCode2 = HashUtils.hashWith(this.title, iHashCode, 31);
        long j = this.price;
        // price folds its high 32 bits into the low ones. Each later field multiplies the running
        // sum by 31 before adding, and the two flags add 1231 for true or 1237 for false.
        return ((((((iHashCode2 + (int) (j ^ (j >>> 32))) * 31 + this.hours) * 31 + this.rows) * 31 + this.scans) * 31 + this.alerts) * 31 + (this.export ? 1231 : 1237)) * 31
                + (this.save ? 1231 : 1237);
    }

    public String toString() {
        StringBuilder sbU = new StringBuilder("Plan(key=");
        sbU.append(this.key);
        sbU.append(", title=");
        sbU.append(this.title);
        sbU.append(", price=");
        sbU.append(this.price);
        sbU.append(", hours=");
        sbU.append(this.hours);
        sbU.append(", rows=");
        sbU.append(this.rows);
        sbU.append(", scans=");
        sbU.append(this.scans);
        sbU.append(", alerts=");
        sbU.append(this.alerts);
        sbU.append(", export=");
        sbU.append(this.export);
        sbU.append(", save=");
        sbU.append(this.save);
        sbU.append(")");
        return sbU.toString();
    }
}
