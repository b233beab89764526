// The app's spoken-number helpers app.format.TextUtils2 (used when text is prepared for speech).
package app.format;

public final class TextUtils2 {
    private static final String[] DIGIT_WORDS = {
        "صفر", "یک", "دو", "سه", "چهار", "پنج", "شش", "هفت", "هشت", "نه"
    };

    private TextUtils2() {
    }

    public static String toPersianDigits(String text) {
        return Formatter.toPersianDigits(text);
    }

    /** Reads a digit string one digit at a time, e.g. "0912" -> "صفر نه یک دو". */
    public static String spellOutNumber(String digits) {
        String latin = Formatter.toLatinDigits(digits);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < latin.length(); i++) {
            char c = latin.charAt(i);
            if (c < '0' || c > '9') {
                continue;
            }
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(DIGIT_WORDS[c - '0']);
        }
        return sb.toString();
    }
}
