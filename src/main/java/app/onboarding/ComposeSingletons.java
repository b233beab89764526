/*
 * Shared ComposableLambda instances, each built once when the class loads and reused on every
 * access. Each wraps a content object whose name carries the same number as the first constructor
 * argument, with N marking a negative one. The field name carries that number too. Every field
 * passes false as the third argument.
 */
package app.onboarding;

import app.composable.ComposableLambda;

public abstract class ComposeSingletons {
    public static final ComposableLambda lambdaN55168617 = new ComposableLambda(-55168617, ButtonContentSwitch.contentN55168617, false);
    public static final ComposableLambda lambda690012029 = new ComposableLambda(690012029, ButtonContentSwitch.content690012029, false);
    public static final ComposableLambda lambdaN1048795113 = new ComposableLambda(-1048795113, ButtonContentSwitch.contentN1048795113, false);
    public static final ComposableLambda lambda1665656226 = new ComposableLambda(1665656226, ButtonContentSwitch.content1665656226, false);
    public static final ComposableLambda lambdaN534236725 = new ComposableLambda(-534236725, ButtonContentSwitch.contentN534236725, false);
    public static final ComposableLambda lambda1123539392 = new ComposableLambda(1123539392, ButtonContentSwitch.content1123539392, false);
    public static final ComposableLambda lambda805531449 = new ComposableLambda(805531449, ButtonContentSwitch.content805531449, false);
    /**
     * These two take their content from ContentLambdas; the other fields use ButtonContentSwitch.
     */
    public static final ComposableLambda lambdaN1549413618 = new ComposableLambda(-1549413618, ContentLambdas.contentN1549413618, false);
    public static final ComposableLambda lambda1619446022 = new ComposableLambda(1619446022, ContentLambdas.content1619446022, false);
    public static final ComposableLambda lambda673198287 = new ComposableLambda(673198287, ButtonContentSwitch.content673198287, false);
}
