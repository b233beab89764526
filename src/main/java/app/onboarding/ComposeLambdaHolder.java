/*
 * Holds one shared composable lambda wrapping the button icon content, used as the action button
 * content in WebViewScreen.
 */
package app.onboarding;

import lambda.ComposableLambda;

public abstract class ComposeLambdaHolder {
    public static final ComposableLambda lambda = new ComposableLambda(1148809129, ContentLambdas.buttonIcon, false);
}
