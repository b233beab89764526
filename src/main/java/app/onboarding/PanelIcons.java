// The panel header's icon contents under the names PanelContent reads; the lambdas are IconStyles'.
package app.onboarding;

import app.compose.internal.ComposableLambdaImpl;

public final class PanelIcons {
    public static final ComposableLambdaImpl backIcon = IconStyles.back;
    public static final ComposableLambdaImpl dismissIcon = IconStyles.closeAction;
    public static final ComposableLambdaImpl refreshIcon = IconStyles.refreshIcon;

    private PanelIcons() {
    }
}
