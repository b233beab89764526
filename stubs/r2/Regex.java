// Stand-in for kotlin.text.Regex under the name r2.Regex; wraps the real one.
package r2;

public final class Regex {
    private final kotlin.text.Regex regex;

    public Regex(String pattern) {
        this.regex = new kotlin.text.Regex(pattern);
    }

    /** containsMatchIn. */
    public boolean a(CharSequence input) {
        return regex.containsMatchIn(input);
    }

    @Override
    public String toString() {
        return regex.toString();
    }
}

