// The panel navigator as the wallet screen sees it (app.common.AppController); H1.AlertHandler
// implements it.
package app.common;

public interface AppController {
    void onNotFound();
}
