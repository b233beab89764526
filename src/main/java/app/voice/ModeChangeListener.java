/*
 * Forwards every audio mode change to CallGuard.refreshCallState with the context given at
 * construction; the new mode value itself is not used.
 */
package app.voice;

import android.content.ContextWrapper;
import android.media.AudioManager;

public final class ModeChangeListener implements AudioManager.OnModeChangedListener {
    public final ContextWrapper context;

    public ModeChangeListener(ContextWrapper contextWrapper) {
        this.context = contextWrapper;
    }

    @Override
    public final void onModeChanged(int mode) {
        CallGuard.refreshCallState(this.context);
    }
}
