// App-own: top-bar click handlers that switch the settings screen (2 = back, 3 = open settings).
package app.settings;

import kotlin.jvm.functions.Function0;

import runtime.MutableState;

public final class ModeChangeListener implements Function0 {
    public final int kind;
    public final MutableState state;

    public ModeChangeListener(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Same effect as ToggleAction of this kind: 2 sets false, 3 sets true and tracks "settings".
        return new ToggleAction(this.kind, this.state).invoke();
    }
}
