package app.onboarding;

public final class LabelMark extends ContentItem {
    public final String label;

    public LabelMark(String label) {
        // Unlike its sibling classes, the label is stored without being passed to e.
        this.label = label;
    }
}
