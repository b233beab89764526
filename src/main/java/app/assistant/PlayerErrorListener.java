/*
 * Error listener for a MediaPlayer: releases the player, resumes the waiting continuation with
 * Unit when callback.v() is true, and reports the error as handled.
 */
package app.assistant;

import android.media.MediaPlayer;

import H1.f_2;
import V1.p_2;
import s2.k_2;

/** Releases the player on a playback error and resumes the waiting continuation. */
public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {
    public final k_2 callback;

    @Override
    public final boolean onError(MediaPlayer player, int what, int extra) {
        CoachSpeech coach = CoachSpeech.instance;
        try {
            player.release();
        } catch (Throwable unused) {
            f_2.J(unused);
        }
        k_2 cont = this.callback;
        if (cont.v()) cont.s(p_2.a);
        // Returning true tells MediaPlayer the error was handled, so it does not go on to call the
        // completion listener.
        return true;
    }

    public PlayerErrorListener(k_2 callback) {
        this.callback = callback;
    }
}
