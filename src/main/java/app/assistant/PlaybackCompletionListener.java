/*
 * Completion listener for a MediaPlayer. In mode 0 it releases the player and then resumes the
 * waiting continuation with Unit. In any other mode it resumes with true, releases the player and
 * clears TtsPlayer.mediaPlayer if that field still points to this player.
 */
package app.assistant;

import android.media.MediaPlayer;

import H1.f_2;
import V1.p_2;
import s2.k_2;

/**
 * Releases a finished MediaPlayer and resumes the waiting continuation.
 * Mode 0 serves the coach speech; any other mode serves the TTS player.
 */
public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int mode;
    public final k_2 callback;

    public PlaybackCompletionListener(k_2 callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        k_2 callback = this.callback;
        switch (this.mode) {
            case 0:
                CoachSpeech coach = CoachSpeech.instance;
                // Release failures are caught, so the continuation below is still resumed even if
                // release throws.
                try {
                    player.release();
                } catch (Throwable unused) {
                    f_2.J(unused);
                }
                // The continuation is resumed only when callback.v() returns true.
                if (callback.v()) callback.s(p_2.a);
                return;
            default:
                if (callback.v()) callback.s(Boolean.TRUE);
                TtsPlayer tts = TtsPlayer.INSTANCE;
                try {
                    player.release();
                } catch (Throwable unused2) {
                    f_2.J(unused2);
                }
                // The identity check leaves the field alone if a newer player has already replaced
                // this one.
                if (TtsPlayer.mediaPlayer == player) TtsPlayer.mediaPlayer = null;
                return;
        }
    }
}
