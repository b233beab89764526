/*
 * Immutable snapshot of date and time strings, two insertion-ordered maps and two ounce prices,
 * with value equality over all six fields. Besides plain field access it offers a second date
 * accessor and Map<String, Double> views of both maps. LiveRatesStoreCoroutine publishes one into
 * UpdateManager.infoState.
 */
package app.assistant;

import java.util.LinkedHashMap;

import B.r_2;

public final class Live {
    public final String date;
    public final LinkedHashMap change;
    public final LinkedHashMap rates;
    public final double silverOunce;
    public final double ounce;
    public final String time;

    public Live(String date, String time, LinkedHashMap rates, LinkedHashMap change, double ounce, double silverOunce) {
        this.date = date;
        this.time = time;
        this.rates = rates;
        this.change = change;
        this.ounce = ounce;
        this.silverOunce = silverOunce;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Live)) {
            return false;
        }
        Live live = (Live) obj;
        // date, time, rates and change are dereferenced directly, so equals expects them non-null;
        // NaN ounce values still compare equal through Double.compare.
        return this.date.equals(live.date) && this.time.equals(live.time) && this.rates.equals(live.rates) && this.change.equals(live.change) && Double.compare(this.ounce, live.ounce) == 0 && Double.compare(this.silverOunce, live.silverOunce) == 0;
    }

    /**
     * getDate and date() return the same field.
     */
    public final String getDate() {
        return this.date;
    }

    // Names Kotlin readers use: date(), prices = rates, changes = change (String -> Double maps).
    public final String date() {
        return this.date;
    }

    @SuppressWarnings("unchecked")
    public final java.util.Map<String, Double> getPrices() {
        return this.rates;
    }

    @SuppressWarnings("unchecked")
    public final java.util.Map<String, Double> getChanges() {
        return this.change;
    }

    @Override
    public final int hashCode() {
        // Starts from 31 times date's hash and passes it with time through r_2.x. Then, for rates,
        // change, ounce and silverOunce in that order, it multiplies the running value by 31 and
        // adds that field's hash.
        return Double.hashCode(this.silverOunce) + ((Double.hashCode(this.ounce) + ((this.change.hashCode() + ((this.rates.hashCode() + r_2.x(this.time, this.date.hashCode() * 31, 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Live(date=" + this.date + ", time=" + this.time + ", rates=" + this.rates + ", change=" + this.change + ", ounce=" + this.ounce + ", silverOunce=" + this.silverOunce + ")";
    }
}
