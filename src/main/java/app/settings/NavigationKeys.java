/*
 * Holds two composable lambdas wrapping the back-arrow and settings icons, each created once when
 * the class is first loaded.
 */
package app.settings;

import lambda.ComposableLambda;

public abstract class NavigationKeys {
    public static final ComposableLambda primaryKey;
    public static final ComposableLambda secondaryKey;

    static {
        primaryKey = new ComposableLambda(2128403126, NavigationLambda.BackLambda, false);
        secondaryKey = new ComposableLambda(939234781, NavigationLambda.SettingsIconLambda, false);
    }
}
