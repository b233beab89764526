/*
 * Holds four shared composable wrappers, each built once when the class loads around a fixed
 * integer key and a content lambda; two wrap the close-icon kinds 0 and 1 of ContentLambdas, and
 * two wrap LabelLambda entries.
 */
package app.onboarding;

import composable.ComposableLambda;

public abstract class ComposableSingletons {
    public static final ComposableLambda LambdaCardLabel;
    public static final ComposableLambda LambdaCloseLabel;
    public static final ComposableLambda LambdaAddLabel;
    public static final ComposableLambda LambdaRefreshLabel;

    static {
        LambdaCloseLabel = new ComposableLambda(1396318757, ContentLambdas.LambdaClose, false);
        LambdaRefreshLabel = new ComposableLambda(330221639, LabelLambda.Label3, false);
        LambdaAddLabel = new ComposableLambda(833347026, LabelLambda.Label4, false);
        LambdaCardLabel = new ComposableLambda(-371480792, ContentLambdas.LambdaRemoveCard, false);
    }
}
