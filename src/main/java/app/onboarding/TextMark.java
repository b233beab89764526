package app.onboarding;

public final class TextMark extends ContentItem {
    public final String text;

    public TextMark(String text) {
        super();
        // Text is passed to e by name before it is stored.
        j2.j_2.e("text", text);
        this.text = text;
    }
}
