// The app's one rate series of rates.json (missing from the first commit): key, short and full name,
// dates and prices, ascending by date.
package app.assistant;

public final class RateEntry {
    public final String key;
    public final String name;
    public final String full;
    public final String[] dates;
    public final double[] values;

    public RateEntry(String key, String name, String full, String[] dates, double[] values) {
        this.key = key;
        this.name = name;
        this.full = full;
        this.dates = dates;
        this.values = values;
    }
}
