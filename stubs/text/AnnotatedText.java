// Stand-in for Compose's AnnotatedString under the renamed name text.AnnotatedText: the text, its span
// styles and other annotations (each a range over the text).
package text;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AnnotatedText implements CharSequence {
    public final String text;
    public final List<AnnotatedRange<SpanStyle>> spanStyles;
    public final List<AnnotatedRange<?>> annotations;

    public AnnotatedText(String text, List<AnnotatedRange<SpanStyle>> spanStyles, List<AnnotatedRange<?>> annotations) {
        this.text = text;
        this.spanStyles = spanStyles;
        this.annotations = annotations;
    }

    public AnnotatedText(String text) {
        this(text, Collections.emptyList(), null);
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    /** The text from start to end with the styles that overlap it, clipped and shifted. */
    @Override
    public AnnotatedText subSequence(int start, int end) {
        List<AnnotatedRange<SpanStyle>> styles = new ArrayList<>();
        for (AnnotatedRange<SpanStyle> range : spanStyles) {
            if (range.start < end && start < range.end) {
                styles.add(new AnnotatedRange<>(range.item, Math.max(range.start, start) - start,
                        Math.min(range.end, end) - start));
            }
        }
        return new AnnotatedText(text.substring(start, end), styles, null);
    }

    @Override
    public String toString() {
        return text;
    }
}
