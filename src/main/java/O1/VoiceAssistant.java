// The app's app.assistant.VoiceAssistant under its obfuscated name O1.VoiceAssistant (d = stopAll, p = setStatus, s = start).
package O1;

import android.content.Context;

public final class VoiceAssistant {
    private VoiceAssistant() {
    }

    public static void d() {
        app.assistant.VoiceAssistant.stopAll();
    }

    public static void p(String status) {
        app.assistant.VoiceAssistant.setStatus(status);
    }

    public static void s(Context context) {
        app.assistant.VoiceAssistant.instance.start(context);
    }
}
