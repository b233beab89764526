/*
 * Handles a playback error for one file. It deletes the file, passes Boolean.FALSE to the
 * continuation's s when its v returns true, releases the player, and clears TtsPlayer.mediaPlayer
 * if it still points at this player.
 */
package app.assistant;

import app.common.CommonUtils;

import android.media.MediaPlayer;

import java.io.File;

public final class PlaybackErrorListener implements MediaPlayer.OnErrorListener {
    public final File $file;
    public final s2.k_2 continuation;

    public PlaybackErrorListener(File file, s2.k_2 cancellableContinuation) {
        this.$file = file;
        this.continuation = cancellableContinuation;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        // The file is deleted first, whatever happens in the later steps.
        this.$file.delete();
        s2.k_2 cancellableContinuation = this.continuation;
        if (cancellableContinuation.v()) {
            cancellableContinuation.s(Boolean.FALSE);
        }
        TtsPlayer ttsPlayer = TtsPlayer.INSTANCE;
        try {
            // A failure while releasing goes to CommonUtils.failureOf and is not rethrown, so the
            // shared reference is still cleared.
            mediaPlayer.release();
        } catch (Throwable th) {
            CommonUtils.failureOf(th);
        }
        if (TtsPlayer.mediaPlayer == mediaPlayer) {
            TtsPlayer.mediaPlayer = null;
        }
        // Returning true tells MediaPlayer the error was handled, so its completion listener is
        // not called.
        return true;
    }
}
