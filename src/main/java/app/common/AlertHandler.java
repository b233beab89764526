// The panel navigator under the name app.common.AlertHandler (the class PanelActivity creates); the
// behaviour is in H1.AlertHandler.
package app.common;

import android.app.Activity;

public final class AlertHandler extends H1.AlertHandler {
    /** The refresh counter (the same state as g). */
    public final J.k0_2 versionState = g;

    public AlertHandler(Activity activity) {
        super(activity);
    }
}
