/*
 * Immutable account profile holding a phone, an admin flag, plan key and title, three int
 * counters, an optional expiry and a credit amount, with value equality over all nine fields.
 * isActive and voiceEnabled both return exactly what hasPhone returns. A non-null phone therefore
 * makes all three true, and a null phone makes all three false.
 */
package app.assistant;

import B.r_2;
import j2.j_2;

public final class Me {
    public final long credit;
    /**
     * Boxed so that a missing expiry can be null; equals and hashCode both handle null here.
     */
    public final Long expiresAt;
    public final boolean isAdmin;
    /**
     * May be null; null makes hasPhone and its two aliases return false.
     */
    public final String phone;
    public final String planKey;
    public final String planTitle;
    public final int rows;
    public final int scans;
    public final int scansLeft;

    public Me(String phone, boolean isAdmin, String planKey, String planTitle, int rows, int scans, int scansLeft, Long expiresAt, long credit) {
        this.phone = phone;
        this.isAdmin = isAdmin;
        this.planKey = planKey;
        this.planTitle = planTitle;
        this.rows = rows;
        this.scans = scans;
        this.scansLeft = scansLeft;
        this.expiresAt = expiresAt;
        this.credit = credit;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Me)) {
            return false;
        }
        Me me = (Me) obj;
        // Nullable fields go through j_2.a; the ints, long and boolean compare with ==.
        return j_2.a(this.phone, me.phone) && this.isAdmin == me.isAdmin && j_2.a(this.planKey, me.planKey) && j_2.a(this.planTitle, me.planTitle) && this.rows == me.rows && this.scans == me.scans && this.scansLeft == me.scansLeft && j_2.a(this.expiresAt, me.expiresAt) && this.credit == me.credit;
    }

    public final boolean hasPhone() {
        return this.phone != null;
    }

    // Other names Kotlin readers use for a signed-in account (the save buttons, the voice naming hint).
    public final boolean isActive() {
        return hasPhone();
    }

    public final boolean voiceEnabled() {
        return hasPhone();
    }

    @Override
    public final int hashCode() {
        String str = this.phone;
        // A null phone adds 0, and isAdmin adds 1231 for true or 1237 for false, the values
        // Boolean.hashCode uses. Plan key and title then go through r_2.x, and rows, scans and
        // scansLeft are each added with a multiply by 31 between them.
        int hash = (((r_2.x(this.planTitle, r_2.x(this.planKey, (((str == null ? 0 : str.hashCode()) * 31) + (this.isAdmin ? 1231 : 1237)) * 31, 31), 31) + this.rows) * 31 + this.scans) * 31 + this.scansLeft) * 31;
        Long expires = this.expiresAt;
        // A null expiresAt adds 0, as does an expiry of 0L, so those two hash alike without being
        // equal.
        return Long.hashCode(this.credit) + ((hash + (expires != null ? expires.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "Me(phone=" + this.phone + ", isAdmin=" + this.isAdmin + ", planKey=" + this.planKey + ", planTitle=" + this.planTitle + ", rows=" + this.rows + ", scans=" + this.scans + ", scansLeft=" + this.scansLeft + ", expiresAt=" + this.expiresAt + ", credit=" + this.credit + ")";
    }
}
