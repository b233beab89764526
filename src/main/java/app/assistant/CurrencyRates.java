/*
 * Turns user text and rate keys into display labels, and compares a rate on a past date with its
 * latest value. The static initializer builds, once, tables of full labels, short labels, three
 * titled key groups and five weight factors. Every lookup calls UpdateManager.getRates() again and
 * prefers that key's RateEntry over the static tables, so nothing is cached here. toCanonicalKey
 * resolves free text through normalize, toPersianName and getLabel. getRatio combines
 * findRateIndex on a key's history with latestRate, which merges that history with the live prices
 * from UpdateManager.getInfo().
 */
package app.assistant;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import app.format.Formatter;

public final class CurrencyRates {

    public static final CurrencyRates INSTANCE = new CurrencyRates();
    /**
     * Full labels keyed by rate key, kept in insertion order. toCanonicalKey scans these keys, and
     * toPersianName falls back to them when the history series gives no full name.
     */
    public static final LinkedHashMap persianNames;
    /**
     * Declared as Object but read as a Map in getLabel. It has short labels for only ten keys;
     * every other key falls through to the history name or the full label.
     */
    public static final Object shortPersianNames;
    /**
     * Holds three kotlin.Pair entries, each a title string and a key list. The lists hold 17, 9
     * and 2 keys and cover each of the 28 keys of persianNames exactly once. A key added to
     * persianNames is in no group until it is also listed here.
     */
    public static final List groups;
    /**
     * Holds only five keys. The half and quarter factors are exactly one half and one quarter of
     * the 8.133 that coin and bahar share.
     */
    public static final LinkedHashMap gramWeights;

    static {
        V1.i_2[] pairArr = {new V1.i_2("dollar", "\u062f\u0644\u0627\u0631 \u0622\u0645\u0631\u06cc\u06a9\u0627"),
                new V1.i_2("euro", "\u06cc\u0648\u0631\u0648"),
                new V1.i_2("yuan", "\u06cc\u0648\u0627\u0646 \u0686\u06cc\u0646"),
                new V1.i_2("gold",
                "\u0647\u0631 \u06af\u0631\u0645 \u0637\u0644\u0627\u06cc \u06f1\u06f8 \u0639\u06cc\u0627\u0631"),
                new V1.i_2("coin", "\u0633\u06a9\u0647\u0654 \u0627\u0645\u0627\u0645\u06cc"),
                new V1.i_2("aed", "\u062f\u0631\u0647\u0645 \u0627\u0645\u0627\u0631\u0627\u062a"),
                new V1.i_2("lira", "\u0644\u06cc\u0631 \u062a\u0631\u06a9\u06cc\u0647"),
                new V1.i_2("pound", "\u067e\u0648\u0646\u062f \u0627\u0646\u06af\u0644\u06cc\u0633"),
                new V1.i_2("tether", "\u062a\u062a\u0631 (USDT)"),
                new V1.i_2("bitcoin", "\u0628\u06cc\u062a\u200c\u06a9\u0648\u06cc\u0646"),
                new V1.i_2("gold24",
                "\u0647\u0631 \u06af\u0631\u0645 \u0637\u0644\u0627\u06cc \u06f2\u06f4 \u0639\u06cc\u0627\u0631"),
                new V1.i_2("bahar", "\u0633\u06a9\u0647\u0654 \u0628\u0647\u0627\u0631 \u0622\u0632\u0627\u062f\u06cc"),
                new V1.i_2("half", "\u0646\u06cc\u0645\u200c\u0633\u06a9\u0647"),
                new V1.i_2("quarter", "\u0631\u0628\u0639\u200c\u0633\u06a9\u0647"),
                new V1.i_2("gram", "\u0633\u06a9\u0647\u0654 \u06af\u0631\u0645\u06cc"),
                new V1.i_2("cad", "\u062f\u0644\u0627\u0631 \u06a9\u0627\u0646\u0627\u062f\u0627"),
                new V1.i_2("aud", "\u062f\u0644\u0627\u0631 \u0627\u0633\u062a\u0631\u0627\u0644\u06cc\u0627"),
                new V1.i_2("chf", "\u0641\u0631\u0627\u0646\u06a9 \u0633\u0648\u0626\u06cc\u0633"),
                new V1.i_2("sar", "\u0631\u06cc\u0627\u0644 \u0639\u0631\u0628\u0633\u062a\u0627\u0646"),
                new V1.i_2("qar", "\u0631\u06cc\u0627\u0644 \u0642\u0637\u0631"),
                new V1.i_2("kwd", "\u062f\u06cc\u0646\u0627\u0631 \u06a9\u0648\u06cc\u062a"),
                new V1.i_2("omr", "\u0631\u06cc\u0627\u0644 \u0639\u0645\u0627\u0646"),
                new V1.i_2("iqd", "\u062f\u06cc\u0646\u0627\u0631 \u0639\u0631\u0627\u0642"),
                new V1.i_2("afn",
                "\u0627\u0641\u063a\u0627\u0646\u06cc \u0627\u0641\u063a\u0627\u0646\u0633\u062a\u0627\u0646"),
                new V1.i_2("rub", "\u0631\u0648\u0628\u0644 \u0631\u0648\u0633\u06cc\u0647"),
                new V1.i_2("inr", "\u0631\u0648\u067e\u06cc\u0647\u0654 \u0647\u0646\u062f"),
                new V1.i_2("mesghal", "\u0645\u062b\u0642\u0627\u0644 \u0637\u0644\u0627"),
                new V1.i_2("silver",
                "\u0647\u0631 \u06af\u0631\u0645 \u0646\u0642\u0631\u0647\u0654 \u06f9\u06f9\u06f9")};
        // The argument 28 equals the number of pairs above. LinkedHashMap keeps the pairs in the
        // order they are listed.
        LinkedHashMap map = new LinkedHashMap<>(W1.A_2.t0(28));
        W1.A_2.w0(map, pairArr);
        persianNames = map;
        shortPersianNames = W1.A_2.v0(new V1.i_2("dollar", "\u062f\u0644\u0627\u0631"), new V1.i_2("euro", "\u06cc\u0648\u0631\u0648"),
                new V1.i_2("yuan", "\u06cc\u0648\u0627\u0646"),
                new V1.i_2("gold", "\u0637\u0644\u0627\u06cc \u06f1\u06f8"),
                new V1.i_2("coin", "\u0633\u06a9\u0647 \u0627\u0645\u0627\u0645\u06cc"),
                new V1.i_2("gold24", "\u0637\u0644\u0627\u06cc \u06f2\u06f4"),
                new V1.i_2("bahar", "\u0628\u0647\u0627\u0631 \u0622\u0632\u0627\u062f\u06cc"),
                new V1.i_2("mesghal", "\u0645\u062b\u0642\u0627\u0644"),
                new V1.i_2("silver", "\u0646\u0642\u0631\u0647"), new V1.i_2("tether", "\u062a\u062a\u0631"));
        List currencyKeys = W1.p_2.c0(new String[]{"dollar", "euro", "aed", "pound", "lira", "yuan", "cad", "aud", "chf", "sar",
                "qar", "kwd", "omr", "iqd", "afn", "rub", "inr"});
        kotlin.Pair currencyGroup = new kotlin.Pair("\u0627\u0631\u0632", currencyKeys);
        List goldKeys = W1.p_2.c0(new String[]{"gold", "gold24", "mesghal", "coin", "bahar", "half", "quarter", "gram",
                "silver"});
        kotlin.Pair goldGroup = new kotlin.Pair("\u0637\u0644\u0627 \u0648 \u0633\u06a9\u0647", goldKeys);
        List cryptoKeys = W1.p_2.c0(new String[]{"tether", "bitcoin"});
        groups = W1.p_2.c0(new kotlin.Pair[]{currencyGroup, goldGroup, new kotlin.Pair("\u0631\u0645\u0632\u0627\u0631\u0632", cryptoKeys)});
        V1.i_2[] pairArr4 = {new V1.i_2("coin", Double.valueOf(8.133d)), new V1.i_2("bahar", Double.valueOf(8.133d)),
                new V1.i_2("half", Double.valueOf(4.0665d)), new V1.i_2("quarter", Double.valueOf(2.03325d)),
                new V1.i_2("gram", Double.valueOf(1.01d))};
        // The argument 5 matches the pair count, as 28 does for the full labels.
        LinkedHashMap weights = new LinkedHashMap<>(W1.A_2.t0(5));
        W1.A_2.w0(weights, pairArr4);
        gramWeights = weights;
    }

    /**
     * Returns null in five cases: the key has no history series, there is no latest value, the
     * date is after the latest date, no history date is at or before it, or the value stored there
     * is not positive.
     */
    public final PriceRatio getRatio(String key, String date) {
        UpdateManager store = UpdateManager.instance;
        RateIndex history = UpdateManager.getRates();
        LinkedHashMap byKey = history != null ? history.byKey : null;
        RateEntry series = byKey != null ? (RateEntry) byKey.get(key) : null;
        if (series == null) {
            return null;
        }
        V1.i_2 latest = latestRate(this, key);
        if (latest == null) {
            return null;
        }
        String nowDate = (String) latest.d;
        // Dates are compared as strings, so they only order correctly if they share one
        // fixed-width format. With history dates "a", "c", "e" and a latest date "e", a request
        // for "f" returns null here.
        if (date.compareTo(nowDate) > 0) {
            return null;
        }
        String[] timestamps = series.dates;
        // With dates "a", "c", "e" and a request for "d", the index is 1. The ratio then uses the
        // value stored at "c" and reports "c", not "d", as thenDate.
        int index = findRateIndex(timestamps, date);
        if (index < 0) {
            return null;
        }
        double then = series.values[index];
        // A stored value of zero or below counts as missing, so a returned ratio never has a
        // non-positive then.
        if (then <= 0.0d) {
            return null;
        }
        // The now side can come from the live price rather than from history; in that case nowDate
        // is the live date.
        double now = ((Number) latest.e).doubleValue();
        return new PriceRatio(timestamps[index], then, nowDate, now);
    }

    /**
     * Returns the first entry of the key's history dates array, or null when the key has no series
     * or the array is empty. If the array is sorted as findRateIndex requires, that entry is the
     * earliest date.
     */
    public static String getFirstAlias(String key) {
        UpdateManager store = UpdateManager.instance;
        RateIndex history = UpdateManager.getRates();
        LinkedHashMap byKey = history != null ? history.byKey : null;
        RateEntry series = byKey != null ? (RateEntry) byKey.get(key) : null;
        return (series == null || series.dates.length == 0) ? null : series.dates[0];
    }

    /**
     * Checks in this order: empty input, the toman spellings, each key of persianNames tested with
     * j2.j_2.a, each key's three labels tested the same way, then a fixed alias table. The first
     * hit wins; null means none matched.
     */
    public static String toCanonicalKey(String query) {
        // A null query is treated as empty, so it returns null.
        String normalized = normalize(query != null ? query : "");
        if (normalized.length() == 0) {
            return null;
        }
        // "toman" is returned even though it is a key of none of the static tables here.
        if (W1.B_2.Y(new String[]{"toman", "\u062a\u0648\u0645\u0627\u0646", "\u062a\u0648\u0645\u0646"}).contains(normalized)) {
            return "toman";
        }
        Set keys = persianNames.keySet();
        Iterator iterator = W1.o_2.G0((Iterable) keys).iterator();
        String exact = null;
        while (iterator.hasNext()) {
            String candidate = (String) iterator.next();
            if (j2.j_2.a(candidate, normalized)) {
                exact = candidate;
                break;
            }
        }
        if (exact != null) {
            return exact;
        }
        Set keys2 = persianNames.keySet();
        Iterator iterator2 = W1.o_2.G0((Iterable) keys2).iterator();
        String byName = null;
        while (iterator2.hasNext()) {
            String candidate = (String) iterator2.next();
            // A key is taken when its full label, its short label or its history name passes the
            // test. Each label is normalized first, so both sides of the test have gone through
            // normalize.
            if (!j2.j_2.a(normalize(toPersianName(candidate)), normalized)
                    && !j2.j_2.a(normalize(getLabel(candidate)), normalized)) {
                UpdateManager store = UpdateManager.instance;
                RateIndex history = UpdateManager.getRates();
                LinkedHashMap byKey;
                RateEntry series;
                String label;
                if (history != null && (byKey = history.byKey) != null && (series = (RateEntry) byKey.get(candidate)) != null) {
                    label = series.name;
                } else {
                    label = "";
                }
                if (!j2.j_2.a(normalize(label), normalized)) {
                    continue;
                }
            }
            byName = candidate;
            break;
        }
        if (byName != null) {
            return byName;
        }
        // This is the last resort. The table is keyed by normalized forms: "USD" lowercases to
        // "usd" and yields "dollar", and any text not in the table yields null. The table is
        // rebuilt on every call that gets this far.
        return (String) W1.A_2.v0(new V1.i_2("usd", "dollar"),
                new V1.i_2("\u062f\u0644\u0627\u0631 \u0622\u0645\u0631\u06cc\u06a9\u0627", "dollar"),
                new V1.i_2("eur", "euro"), new V1.i_2("\u062f\u0631\u0647\u0645", "aed"),
                new V1.i_2("\u062f\u06cc\u0631\u0647\u0645", "aed"), new V1.i_2("usdt", "tether"),
                new V1.i_2("\u0633\u06a9\u0647", "coin"),
                new V1.i_2("\u0633\u06a9\u0647 \u0627\u0645\u0627\u0645\u06cc", "coin"),
                new V1.i_2("\u0637\u0644\u0627", "gold"), new V1.i_2("\u0637\u0644\u0627\u06cc 18", "gold"),
                new V1.i_2("\u0637\u0644\u0627 18", "gold"), new V1.i_2("\u0637\u0644\u0627\u06cc 24", "gold24"),
                new V1.i_2("\u0644\u06cc\u0631", "lira"), new V1.i_2("\u067e\u0648\u0646\u062f", "pound"),
                new V1.i_2("\u06cc\u0648\u0627\u0646", "yuan")).get(normalized);
    }

    // The newer of the last history entry and the live price wins.
    public static V1.i_2 latestRate(Object currencyRates, String key) {
        UpdateManager store = UpdateManager.instance;
        Live live = UpdateManager.getInfo();
        RateIndex history = UpdateManager.getRates();
        V1.i_2 result = null;
        LinkedHashMap byKey = history != null ? history.byKey : null;
        RateEntry series = byKey != null ? (RateEntry) byKey.get(key) : null;
        Number livePrice;
        // A live price counts only when the live snapshot exists, has this key and is strictly
        // positive. A zero or negative live price leaves the result to history.
        if (live == null || (livePrice = (Double) live.rates.get(key)) == null || !(livePrice.doubleValue() > 0.0d)) {
            livePrice = null;
        }
        if (series != null) {
            String[] timestamps = series.dates;
            if (timestamps.length != 0) {
                if (timestamps.length == 0) {
                    throw new NoSuchElementException("Array is empty.");
                }
                // The last element of dates is taken as the newest history date.
                String str = timestamps[timestamps.length - 1];
                Double lastOrNull = W1.n_2.x0(series.values);
                result = new V1.i_2(str, lastOrNull);
            }
        }
        if (livePrice != null && live != null) {
            String liveDate = live.date;
            // Ties go to the live price. If history ends at "c" with 10 and the live price is 12
            // at "c", the result is ("c", 12). A live date of "b" keeps ("c", 10).
            if (result == null || liveDate.compareTo((String) result.d) >= 0) {
                result = new V1.i_2(liveDate, livePrice);
            }
        }
        // The result is null only when there is neither a non-empty history nor a usable live
        // price. Otherwise d holds the date string and e the price.
        return result;
    }

    // Binary search for the last date not after the given one; -1 if there is none.
    public static int findRateIndex(String[] dates, String date) {
        // Dates must be sorted ascending as strings. For ["a","c","e"] and "d": mid 1 is "c",
        // which is not after "d", so best becomes 1 and lo 2; mid 2 is "e", which is after "d", so
        // hi becomes 1 and the loop ends with 1. A date before "a" gives -1, and an empty array
        // returns -1 at once.
        int lo = 0;
        int hi = dates.length - 1;
        int best = -1;
        while (lo <= hi) {
            // The unsigned shift keeps the midpoint correct even if lo + hi overflows int.
            int mid = (lo + hi) >>> 1;
            // Using "not after" rather than "before" lets an exact match count. Moving right after
            // each hit finds the last of several equal dates.
            if (dates[mid].compareTo(date) <= 0) {
                best = mid;
                lo = mid + 1;
            } else {
                hi = mid - 1;
            }
        }
        return best;
    }

    /**
     * Tries the short label first, then the history series name unless r2.k_2.s0 rejects it, then
     * toPersianName, which ends with the key itself. A non-null key therefore always gets a
     * non-null label.
     */
    public static String getLabel(String key) {
        String label = (String) ((Map) shortPersianNames).get(key);
        if (label == null) {
            UpdateManager store = UpdateManager.instance;
            RateIndex history = UpdateManager.getRates();
            LinkedHashMap byKey = history != null ? history.byKey : null;
            RateEntry series = byKey != null ? (RateEntry) byKey.get(key) : null;
            if (series != null) {
                String seriesLabel = series.name;
                if (!r2.k_2.s0(seriesLabel)) {
                    label = seriesLabel;
                }
            }
            if (label == null) {
                label = toPersianName(key);
            }
        }
        return label;
    }

    /**
     * Prefers the history series' full field, then the static full label, then the key unchanged,
     * so an unknown key is shown as itself.
     */
    public static String toPersianName(String key) {
        UpdateManager store = UpdateManager.instance;
        RateIndex history = UpdateManager.getRates();
        LinkedHashMap byKey = history != null ? history.byKey : null;
        RateEntry series = byKey != null ? (RateEntry) byKey.get(key) : null;
        if (series != null) {
            String faName = series.full;
            if (r2.k_2.s0(faName)) {
                faName = null;
            }
            if (faName != null) {
                return faName;
            }
        }
        String fullName = (String) persianNames.get(key);
        return fullName != null ? fullName : key;
    }

    public static String normalize(String text) {
        Formatter formatter = Formatter.INSTANCE;
        // Locale.ROOT makes lowercasing independent of the device locale, so the same text always
        // yields the same key.
        String lower = Formatter.normalizeDigits(text).toLowerCase(Locale.ROOT);
        // The r2 helpers receive the code-point pairs U+064A with U+06CC and U+0643 with U+06A9,
        // then U+200C with a space and U+0654 with an empty string, before the outer r2.k_2.K0
        // call.
        return r2.k_2.K0(r2.s_2.g0(r2.s_2.g0(r2.s_2.f0(r2.s_2.f0(lower, '\u064a', '\u06cc'), '\u0643', '\u06a9'), "\u200c", " "), "\u0654", "")).toString();
    }
}
