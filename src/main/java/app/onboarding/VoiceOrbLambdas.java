// App-own: the composable contents VoiceOrb passes to its buttons and its sound section (a ComposableSingletons holder).
// Attach and end-chat hand back ContentLambdas 14 (add icon) and 15 (close icon, "end chat") through ComposeSingletons;
// the sound section is ButtonContentSwitch 9 (the voice settings); the stop button draws VoiceOrb.StopIcon.
package app.onboarding;

import kotlin.jvm.functions.Function2;
import material.AppIcon;
import runtime.Composer;

public final class VoiceOrbLambdas implements Function2 {
    public static final R.a_2 attachButtonContent = ComposeSingletons.lambdaN1549413618;
    public static final R.a_2 stopButtonContent = new R.a_2(0x564f5301, new VoiceOrbLambdas(), false);
    public static final R.a_2 secondaryButtonContent = ComposeSingletons.lambda1619446022;
    public static final R.a_2 soundHeaderContent = ComposeSingletons.lambda673198287;

    private VoiceOrbLambdas() {
    }

    /** The stop button's icon. */
    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppIcon.icon(VoiceOrb.StopIcon, "\u0642\u0637\u0639 \u062c\u0648\u0627\u0628", null, Dimens.contentColor, composer, 3120, 4);
        }
        return kotlin.Unit.INSTANCE;
    }
}
