// App-own: app.settings.IndexedCallback, one-argument lambdas of the voice settings section (ButtonContentSwitch case 9); kind picks the body.
package app.settings;

import app.assistant.UpdateManager;
import app.assistant.VoiceAssistant;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IndexedCallback implements Function1 {
    public final int kind;

    public IndexedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 5:
                // Filter of the model directory walk: only files count towards the installed size.
                return ((File) arg).isFile();
            case 15: {
                // The "continuous conversation" switch; NerkhApp reads pref "voice_continuous" at start.
                boolean on = (Boolean) arg;
                VoiceAssistant.continuousMode.setValue(on);
                UpdateManager.getPrefs().edit().putBoolean("voice_continuous", on).apply();
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("IndexedCallback kind " + kind);
        }
    }
}
