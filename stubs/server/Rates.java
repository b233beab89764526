// Stand-in for the app's backend: the rates table read from data/rates.json and the /data/*.json bodies built from it.
package server;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Rates {
    static final class Series {
        String key, name, full;
        List<String> aliases = new ArrayList<>();
        double rate;
        List<Double> intraday = new ArrayList<>();
        List<String> dates = new ArrayList<>();
        List<Double> values = new ArrayList<>();
    }

    final Map<String, Series> byKey = new LinkedHashMap<>();
    final String tableDate, time;
    final double ounce;
    final Map<String, Object> usd;
    /** Aliases, longest first, for finding series names in questions. */
    final List<String[]> aliasIndex = new ArrayList<>();

    Rates(Map<String, Object> data) {
        tableDate = Json.str(data, "date", Text.today());
        time = Json.str(data, "time", "");
        ounce = Json.num(data, "ounce", 0);
        usd = Json.map(data.get("usd"));
        for (Object o : Json.list(data.get("series"))) {
            Map<String, Object> m = Json.map(o);
            Series s = new Series();
            s.key = Json.str(m, "key", "");
            s.name = Json.str(m, "name", s.key);
            s.full = Json.str(m, "full", s.name);
            s.rate = Json.num(m, "rate", 0);
            for (Object a : Json.list(m.get("aliases"))) s.aliases.add(Text.norm(a.toString()));
            for (Object p : Json.list(m.get("intraday"))) s.intraday.add(((Number) p).doubleValue());
            for (Object d : Json.list(m.get("days"))) {
                List<Object> day = Json.list(d);
                s.dates.add((String) day.get(0));
                s.values.add(((Number) day.get(1)).doubleValue());
            }
            byKey.put(s.key, s);
            for (String a : s.aliases) aliasIndex.add(new String[] {a, s.key});
        }
        aliasIndex.sort(Comparator.comparingInt((String[] a) -> -a[0].length()));
    }

    static Rates load() throws IOException {
        try (InputStream in = Rates.class.getResourceAsStream("data/rates.json")) {
            if (in == null) throw new IOException("data/rates.json missing next to the classes");
            return new Rates(Json.map(Json.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8))));
        }
    }

    /** The live date: the table is served as today's rates. */
    String date() {
        String t = Text.today();
        return t.compareTo(tableDate) > 0 ? t : tableDate;
    }

    double rate(String key) {
        Series s = byKey.get(key);
        return s == null ? 0 : s.rate;
    }

    String name(String key) {
        Series s = byKey.get(key);
        return s == null ? key : s.name;
    }

    /** Per cent change against the last history day before the live date. */
    double change(String key) {
        Series s = byKey.get(key);
        double prev = before(key, date(), false);
        return s == null || prev <= 0 ? 0 : Math.round((s.rate - prev) / prev * 10000) / 100.0;
    }

    /** The rate on a Jalali date (the last known day on or before it), or 0. */
    double on(String key, String date) {
        if (date.compareTo(date()) >= 0) return rate(key);
        return before(key, date, true);
    }

    private double before(String key, String date, boolean inclusive) {
        Series s = byKey.get(key);
        if (s == null) return 0;
        double v = 0;
        for (int k = 0; k < s.dates.size(); k++) {
            int c = s.dates.get(k).compareTo(date);
            if (c < 0 || inclusive && c == 0) v = s.values.get(k);
        }
        return v;
    }

    /** Series keys named in a normalised text, in the order they appear. */
    List<String> find(String normText) {
        List<int[]> hits = new ArrayList<>();
        List<String> keys = new ArrayList<>();
        String t = " " + normText + " ";
        boolean[] used = new boolean[t.length()];
        for (String[] a : aliasIndex) {
            int at = t.indexOf(a[0]);
            while (at >= 0) {
                boolean free = true;
                for (int k = at; k < at + a[0].length(); k++) free &= !used[k];
                if (free) {
                    for (int k = at; k < at + a[0].length(); k++) used[k] = true;
                    if (!keys.contains(a[1])) {
                        keys.add(a[1]);
                        hits.add(new int[] {at, keys.size() - 1});
                    }
                }
                at = t.indexOf(a[0], at + 1);
            }
        }
        hits.sort(Comparator.comparingInt(h -> h[0]));
        List<String> ordered = new ArrayList<>();
        for (int[] h : hits) ordered.add(keys.get(h[1]));
        return ordered;
    }

    String key(String anyName) {
        if (byKey.containsKey(anyName)) return anyName;
        List<String> f = find(Text.norm(anyName));
        return f.isEmpty() ? null : f.get(0);
    }

    // ---- /data bodies

    Map<String, Object> live() {
        Map<String, Object> rates = new LinkedHashMap<>(), change = new LinkedHashMap<>();
        for (Series s : byKey.values()) {
            rates.put(s.key, s.rate);
            change.put(s.key, change(s.key));
        }
        return Json.obj("date", date(), "time", time, "rates", rates, "change", change, "ounce", ounce, "usd", usd);
    }

    Map<String, Object> intraday() {
        Map<String, Object> series = new LinkedHashMap<>();
        for (Series s : byKey.values()) {
            double lo = Double.MAX_VALUE, hi = -Double.MAX_VALUE;
            for (double p : s.intraday) {
                lo = Math.min(lo, p);
                hi = Math.max(hi, p);
            }
            if (!s.intraday.isEmpty()) series.put(s.key, Json.obj("low", lo, "high", hi, "points", s.intraday));
        }
        return Json.obj("date", date(), "series", series);
    }

    Map<String, Object> history() {
        List<Object> series = new ArrayList<>();
        String today = date();
        for (Series s : byKey.values()) {
            List<Object> days = new ArrayList<>();
            for (int k = 0; k < s.dates.size(); k++) days.add(List.of(s.dates.get(k), s.values.get(k)));
            if (s.dates.isEmpty() || s.dates.get(s.dates.size() - 1).compareTo(today) < 0) days.add(List.of(today, s.rate));
            series.add(Json.obj("key", s.key, "name", s.name, "full", s.full, "days", days));
        }
        return Json.obj("updated", today + " " + time, "series", series);
    }
}
