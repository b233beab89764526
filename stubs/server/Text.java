// Stand-in for the app's backend: text helpers (digits, normalising, Jalali dates, money).
package server;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.Instant;

final class Text {
    static final ZoneId ZONE = ZoneId.of("Asia/Tehran");

    private Text() {
    }

    /** Persian and Arabic-Indic digits to Latin, Persian decimal and thousands marks to Latin. */
    static String latin(String s) {
        StringBuilder b = new StringBuilder(s.length());
        for (char c : s.toCharArray()) {
            if (c >= '\u06f0' && c <= '\u06f9') b.append((char) ('0' + c - '\u06f0'));
            else if (c >= '\u0660' && c <= '\u0669') b.append((char) ('0' + c - '\u0660'));
            else if (c == '\u066b') b.append('.');
            else if (c == '\u066c') b.append(',');
            else b.append(c);
        }
        return b.toString();
    }

    static String persian(String s) {
        StringBuilder b = new StringBuilder(s.length());
        for (char c : s.toCharArray()) b.append(c >= '0' && c <= '9' ? (char) ('\u06f0' + c - '0') : c);
        return b.toString();
    }

    /** For matching: Latin digits, Persian yeh/kaf, ZWNJ as space, single spaces, lower case. */
    static String norm(String s) {
        String t = latin(s).replace('\u064a', '\u06cc').replace('\u0643', '\u06a9').replace('\u200c', ' ')
                .replace('\u0629', '\u0647').replace("\u0654", "");
        return t.replaceAll("\\s+", " ").trim().toLowerCase();
    }

    /** 1234567 -> ۱٬۲۳۴٬۵۶۷ */
    static String money(double v) {
        long r = Math.round(v);
        String s = String.format("%,d", Math.abs(r)).replace(',', '\u066c');
        return persian((r < 0 ? "-" : "") + s);
    }

    static String decimal(double v, int places) {
        String s = String.format("%." + places + "f", v);
        if (s.contains(".")) s = s.replaceAll("0+$", "").replaceAll("\\.$", "");
        return persian(s.replace('.', '\u066b'));
    }

    // ---- Jalali calendar (arithmetic conversion from the Gregorian day count)

    static int[] toJalali(int gy, int gm, int gd) {
        int[] before = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        int gy2 = gm > 2 ? gy + 1 : gy;
        long days = 355666 + 365L * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + gd + before[gm - 1];
        long jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        int jm = days < 186 ? 1 + (int) (days / 31) : 7 + (int) ((days - 186) / 30);
        int jd = days < 186 ? 1 + (int) (days % 31) : 1 + (int) ((days - 186) % 30);
        return new int[] {(int) jy, jm, jd};
    }

    static String jalali(LocalDate d) {
        int[] j = toJalali(d.getYear(), d.getMonthValue(), d.getDayOfMonth());
        return String.format("%04d/%02d/%02d", j[0], j[1], j[2]);
    }

    static String today() {
        return jalali(LocalDate.now(ZONE));
    }

    /** Jalali date and time of an epoch-ms instant: 1405/09/25 14:30 */
    static String at(long ms) {
        LocalDateTime t = LocalDateTime.ofInstant(Instant.ofEpochMilli(ms), ZONE);
        return jalali(t.toLocalDate()) + String.format(" %02d:%02d", t.getHour(), t.getMinute());
    }

    static String day(long ms) {
        return jalali(LocalDateTime.ofInstant(Instant.ofEpochMilli(ms), ZONE).toLocalDate());
    }

    /** A Jalali date written in a text (yyyy/m/d with any digits), zero padded, or null. */
    static String findDate(String s) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(1[34]\\d\\d)[/\\-.](\\d{1,2})[/\\-.](\\d{1,2})").matcher(latin(s));
        if (!m.find()) return null;
        return String.format("%s/%02d/%02d", m.group(1), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
    }
}
