/*
 * Speech-rate action with three modes chosen by switchId. 0 sets the TTS speed. 1 sets the speed
 * and then speaks a fixed sample sentence at that speed. Any other value only returns the stored
 * speed as a boxed Float.
 */
package app.onboarding;

import app.assistant.TtsPlayer;
import app.core.Unit;

import kotlin.jvm.functions.Function0;

public final class SpeechRateLambda implements Function0 {
    public final float $speed;
    public final int switchId;
    public SpeechRateLambda(float speed, int caseValue) {
        switchId = caseValue;
        $speed = speed;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        kotlin.Unit switch_field = Unit.INSTANCE;
        switch(switchId) {
            case 0:
                TtsPlayer.INSTANCE.setSpeed($speed);

                break;
            case 1:
                TtsPlayer.INSTANCE.setSpeed($speed);
                TtsPlayer.speak("sample", "این سرعت صحبت من است.");
                break;
            // This is the only branch that returns something other than Unit, and it leaves the
            // player untouched.
            default: return $speed;
        }
        return switch_field;
    }
}
