// Stand-in for Compose's AndroidParagraph under the renamed name text.TextParagraph: keeps its inputs;
// no measuring here.
package text;

public final class TextParagraph {
    public final Object inputs;
    public final int maxLines;
    public final boolean ellipsis;
    public final long constraints;

    public TextParagraph(Object inputs, int maxLines, boolean ellipsis, long constraints) {
        this.inputs = inputs;
        this.maxLines = maxLines;
        this.ellipsis = ellipsis;
        this.constraints = constraints;
    }
}
