/*
 * Three shared composable lambdas, each wrapping a ContentLambdas entry under a fixed key, created
 * once when the class loads and reused by every caller.
 */
package app.onboarding;

import app.compose.internal.ComposableLambdaImpl;

public abstract class IconStyles {

    public static final ComposableLambdaImpl back = new ComposableLambdaImpl(-1761223314, ContentLambdas.LambdaBack, false);

    public static final ComposableLambdaImpl closeAction = new ComposableLambdaImpl(460137669, ContentLambdas.LambdaCloseAction, false);

    public static final ComposableLambdaImpl refreshIcon = new ComposableLambdaImpl(-44499881, ContentLambdas.LambdaRefreshIcon, false);
}
