// Stand-in for androidx.activity.OnBackPressedCallback under the name app.backpress.BackCallbackBase.
package app.backpress;

/**
 * Detaches only the one recorded dispatcher, while androidx cancels every registration.
 */
public abstract class BackCallbackBase {
    private boolean enabled;
    public activity.BackDispatcher dispatcher;

    public BackCallbackBase(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void onBack();

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void remove() {
        if (dispatcher != null) {
            dispatcher.removeCallback(this);
            dispatcher = null;
        }
    }
}
