// The assistant's "may the mic reopen after this reply" hook that NerkhApp installs
// (app.settings.OverrideHandler, VoiceAssistant.override = canTalkOverride): decides with CallGuard.
package app.settings;

import app.assistant.UpdateManager;
import app.voice.CallGuard;

import kotlin.jvm.functions.Function1;

/**
 * Gets the last reply text. During a phone call: no. With the coach on: only within CallGuard's
 * recent-reply window or when the reply asks a question. Otherwise: yes.
 */
public final class OverrideHandler implements Function1<String, Boolean> {
    public final int kind;

    public OverrideHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(String lastReply) {
        if (CallGuard.isInCall()) {
            return Boolean.FALSE;
        }
        if (!UpdateManager.getPrefs().getBoolean("coach_on", false)) {
            return Boolean.TRUE;
        }
        if (CallGuard.wasRecentlyReplied()) {
            return Boolean.TRUE;
        }
        String text = lastReply == null ? "" : lastReply.trim();
        return text.endsWith("\u061f") || text.endsWith("?");
    }
}
