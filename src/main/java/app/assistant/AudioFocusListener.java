/*
 * Halts text-to-speech when audio focus is lost: for the two negative focus codes handled, and
 * only while TtsPlayer has current text or is speaking, it marks playback interrupted, logs the
 * event with the code, resets the player and then runs the optional interrupt handler.
 */
package app.assistant;

import android.media.AudioManager;

import app.logging.Analytics;
import app.settings.StartupAction;
import util.HashUtils;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    @Override // android.media.AudioManager.OnAudioFocusChangeListener
    public final void onAudioFocusChange(int i) {
        if (i == -2 || i == -1) {
            TtsPlayer ttsPlayer = TtsPlayer.INSTANCE;
            String reason = HashUtils.concatInt(i, "focus ");
            if (TtsPlayer.getCurrentText() != null || TtsPlayer.isSpeaking()) {
                TtsPlayer.interrupted = true;
                Analytics.log(Analytics.instance, "voice_interrupt", reason, null, 12);
                TtsPlayer.reset();
                // The handler runs after reset, and its exceptions go to H1.f_2.J instead of
                // leaving the listener.
                try {
                    StartupAction startupAction = TtsPlayer.interruptHandler;
                    if (startupAction != null) {
                        startupAction.invoke();
                    }
                } catch (Throwable th) {
                    H1.f_2.J(th);
                }
            }
        }
    }
}
