/*
 * Immutable pair of a date string and a HashMap, with equality and hashing over both.
 * IntradayStoreCoroutine publishes one into UpdateManager.sessionState.
 */
package app.assistant;

import java.util.HashMap;

public final class Intraday {
    public final String date;
    public final HashMap series;

    public Intraday(String date, HashMap series) {
        this.date = date;
        this.series = series;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Intraday)) {
            return false;
        }
        Intraday intraday = (Intraday) obj;
        // Both fields are dereferenced directly, so equals and hashCode expect non-null date and
        // series.
        return this.date.equals(intraday.date) && this.series.equals(intraday.series);
    }

    @Override
    public final int hashCode() {
        // Equals 31 × date's hash plus the map's hash; a HashMap's hash is the sum of its
        // entries', so an empty series adds 0.
        return this.series.hashCode() + (this.date.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Intraday(date=" + this.date + ", series=" + this.series + ")";
    }
}
