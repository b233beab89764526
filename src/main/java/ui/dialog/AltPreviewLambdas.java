/*
 * Holds one static R.a_2 built around ContentLambda.Alternate, counterpart of PreviewLambdas.
 */
package ui.dialog;

public abstract class AltPreviewLambdas {
    public static final R.a_2 altPreviewContent = new R.a_2(-1131826196, ContentLambda.Alternate, false);
}
