// Stand-in for Material 3 TextKt.Text under its obfuscated name G.x3 (b/21): records a Text node.
package G;

public final class x3 {
    private x3() {
    }

    public static void b(Object text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight, Object fontFamily,
            long letterSpacing, Object decoration, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object onTextLayout, Object style, Object composer, int changed, int changed1,
            int defaults) {
        composehost.material.Widgets.text(text, modifier);
    }
}
