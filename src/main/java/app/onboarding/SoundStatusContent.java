/*
 * Draws one of three states in the given colour. With speaking set and TtsPlayer.isSpeaking()
 * true, it calls G.J2.a with 18 passed to c_2.j. With speaking set alone it shows
 * VoiceOrb.StopIcon, and otherwise it shows VoiceOrb.SpeakerIcon, both with 20.
 */
package app.onboarding;

import app.assistant.TtsPlayer;

import kotlin.jvm.functions.Function2;

public final class SoundStatusContent implements Function2 {
    public final boolean speaking;
    public final long color;

    public SoundStatusContent(long color, boolean speaking) {
        this.speaking = speaking;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        kotlin.Unit unit = V1.p_2.a;
        J.q_2 composer2 = (J.q_2) composer;
        // Drawing is skipped only when the low two flag bits equal 2 and composer2.C() is true;
        // flags 3 or 0 always draw.
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer2.C()) {
            composer2.Q();
            return unit;
        }
        V.n_2 modifier = V.n_2.a;
        if (this.speaking && TtsPlayer.isSpeaking()) {
            composer2.V(227898666);
            G.J2.a(androidx.compose.foundation.layout.c_2.j(modifier, 18), this.color, 2, 0L, 0, composer2, 390, 24);
            composer2.q(false);
        } else if (this.speaking) {
            composer2.V(228001555);
            G.T0_2.a(VoiceOrb.StopIcon, "\u062a\u0648\u0642\u0641 \u0635\u062f\u0627", androidx.compose.foundation.layout.c_2.j(modifier, 20), this.color, composer2, 438, 0);
            composer2.q(false);
        } else {
            composer2.V(228093935);
            G.T0_2.a(VoiceOrb.SpeakerIcon, "\u062e\u0648\u0627\u0646\u062f\u0646 \u0628\u0627 \u0635\u062f\u0627", androidx.compose.foundation.layout.c_2.j(modifier, 20), this.color, composer2, 438, 0);
            composer2.q(false);
        }
        return unit;
    }
}
