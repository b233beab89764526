// App-own: the back arrow drawn in the top bar's navigation button while settings is open.
package app.settings;

import lambda.ComposableLambda;

public final class TopBarContent {
    public static final ComposableLambda actionIcon = NavigationKeys.primaryKey;

    private TopBarContent() {
    }
}
