// Stand-in for Compose's TextFieldValue under the renamed name input.TextFieldValueSnapshot: the text
// and the selection (a packed text range).
package input;

public final class TextFieldValueSnapshot {
    public final text.AnnotatedText text;
    public final long selection;

    public TextFieldValueSnapshot(text.AnnotatedText text, long selection) {
        this.text = text;
        this.selection = selection;
    }
}
