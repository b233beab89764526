// The app's missing app.onboarding.ContentItem: the base of the parsed markdown blocks (TextItem,
// TextMark, MarkText, LabelMark, ListItem) that AppUtils.MarkdownText lays out.
package app.onboarding;

public abstract class ContentItem {
    protected ContentItem() {
    }
}
