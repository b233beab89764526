// The panel navigator as the alerts screen sees it (app.ui.AppNavigator); H1.AlertHandler implements it.
package app.ui;

public interface AppNavigator {
    void goBack();
}
