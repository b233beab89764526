/*
 * Holds one shared ComposableLambda, built when the class loads from ButtonContentSwitch's
 * -829070459 content.
 */
package app.onboarding;

import app.composable.ComposableLambda;

public abstract class ComposeLambdas {
    public static final ComposableLambda lambdaN829070459 = new ComposableLambda(-829070459, ButtonContentSwitch.contentN829070459, false);
}
