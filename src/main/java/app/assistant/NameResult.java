/*
 * Value holder for an error text, the field it concerns, an optional suggestion and an alsoBoss
 * flag. equals, hashCode and toString cover all four. The short constructor fills the optional
 * parts with null and false.
 */
package app.assistant;

public final class NameResult {
    public final boolean alsoBoss;
    public final String error;
    public final String field;
    public final String suggestion;

    /**
     * Bit 2 of i replaces str2 with null, bit 4 replaces str3 with null, and alsoBoss is always
     * false. For example, new NameResult(e, f, 6, s) gives error e with a null field and
     * suggestion.
     */
    public NameResult(String str, String str2, int i, String str3) {
        this(str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : str3, false);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NameResult)) {
            return false;
        }
        NameResult nameResult = (NameResult) obj;
        // All four fields must match. The three strings are compared through j2.j_2.a.
        return j2.j_2.a(this.error, nameResult.error) && j2.j_2.a(this.field, nameResult.field) && j2.j_2.a(this.suggestion, nameResult.suggestion) && this.alsoBoss == nameResult.alsoBoss;
    }

    public int hashCode() {
        String str = this.error;
        // A null string contributes 0, so results with only an error set still hash without
        // throwing.
        int iHashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.field;
        int iHashCode2 = (iHashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.suggestion;
        return (iHashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31 + (this.alsoBoss ? 1231 : 1237);
    }

    public String toString() {
        StringBuilder sbU = new StringBuilder("NameResult(error=");
        sbU.append(this.error);
        sbU.append(", field=");
        sbU.append(this.field);
        sbU.append(", suggestion=");
        sbU.append(this.suggestion);
        sbU.append(", alsoBoss=");
        sbU.append(this.alsoBoss);
        sbU.append(")");
        return sbU.toString();
    }

    public NameResult(String str, String str2, String str3, boolean z) {
        this.error = str;
        this.field = str2;
        this.suggestion = str3;
        this.alsoBoss = z;
    }
}
