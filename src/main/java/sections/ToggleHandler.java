// The app's switch handler sections.ToggleHandler (missing from the first commit); kind 22 is the
// coach's quiet-alert switch of the settings (RateHelpers.wakeSettingsSection).
package sections;

import app.assistant.CoachSpeech;
import app.assistant.UpdateManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleHandler implements Function1 {
    public final int kind;

    public ToggleHandler(int kind) {
        this.kind = kind;
    }

    /** Sets the quiet-alert state and saves it as pref "coach_quiet" (WakeManager reads it at start). */
    @Override
    public Object invoke(Object checked) {
        boolean on = (Boolean) checked;
        CoachSpeech.quietAlert.setValue(on);
        UpdateManager.getPrefs().edit().putBoolean("coach_quiet", on).apply();
        return Unit.INSTANCE;
    }
}
