// App-own: the settings gear drawn in the top bar's action button.
package app.settings;

import lambda.ComposableLambda;

public final class IconContent {
    public static final ComposableLambda Icon = NavigationKeys.secondaryKey;

    private IconContent() {
    }
}
