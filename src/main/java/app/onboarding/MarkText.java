package app.onboarding;

public final class MarkText extends ContentItem {
    public final String detail;
    public final String mark;

    public MarkText(String mark, String detail) {
        super();
        // Mark is passed to e by name before it is stored; detail is not.
        j2.j_2.e("mark", mark);
        this.mark = mark;
        this.detail = detail;
    }
}
