/*
 * Callback that releases a MediaPlayer when invoked, for example once a waiting operation ends.
 */
package app.assistant;

import android.media.MediaPlayer;

import H1.f_2;
import kotlin.jvm.functions.Function1;
import V1.p_2;

/** Releases the given player when invoked with a cause. */
public final class ReleasePlayerCallback implements Function1 {
    public final MediaPlayer player;

    public ReleasePlayerCallback(MediaPlayer player) {
        this.player = player;
    }

    @Override
    public Object invoke(Object value) {
        // The cause is not used, so the player is released the same way for a null or non-null
        // cause.
        Throwable th = (Throwable) value;
        CoachSpeech coach = CoachSpeech.instance;
        MediaPlayer player = this.player;
        try {
            player.release();
        } catch (Throwable unused) {
            // A failed release is caught, so the callback always returns Unit.
            f_2.J(unused);
        }
        return p_2.a;
    }
}
