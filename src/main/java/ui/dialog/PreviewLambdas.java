/*
 * Holds one static R.a_2 around ContentLambda.Plain; DialogComposeView starts its content from it.
 */
package ui.dialog;

public abstract class PreviewLambdas {
    public static final R.a_2 previewContent = new R.a_2(210148896, ContentLambda.Plain, false);
}
