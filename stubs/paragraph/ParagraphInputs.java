// Stand-in for Compose's AndroidParagraphIntrinsics inputs under the renamed name
// paragraph.ParagraphInputs: text, style, span styles, placeholders, font resolver, density.
package paragraph;

public final class ParagraphInputs {
    public final String text;
    public final Object style;
    public final Object spanStyles;
    public final Object placeholders;
    public final Object fontResolver;
    public final Object density;

    public ParagraphInputs(String text, Object style, Object spanStyles, Object placeholders, Object fontResolver,
            Object density) {
        this.text = text;
        this.style = style;
        this.spanStyles = spanStyles;
        this.placeholders = placeholders;
        this.fontResolver = fontResolver;
        this.density = density;
    }
}
