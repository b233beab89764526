package app.assistant;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import j2.j_2;

/**
 * Asks the TTS player to stop when the system runs low on memory or trims the app.
 */
public final class AppMemoryCallbacks implements ComponentCallbacks2 {
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        j_2.e("newConfig", newConfig);
    }

    /**
     * Low memory always stops playback, whatever the level.
     */
    @Override
    public void onLowMemory() {
        TtsPlayer tts = TtsPlayer.INSTANCE;
        TtsPlayer.requestStop("low memory");
    }

    @Override
    public void onTrimMemory(int level) {
        TtsPlayer tts = TtsPlayer.INSTANCE;
        // background level and above, or running low / running critical
        if (level >= 40 || level == 10 || level == 15) {
            // The reason carries the level, e.g. "trim 80".
            String reason = "trim " + level;
            TtsPlayer.requestStop(reason);
        }
    }
}
