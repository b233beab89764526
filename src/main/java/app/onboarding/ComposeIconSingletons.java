package app.onboarding;

import app.composable.ComposableLambda;

/**
 * One shared instance per field, built when the class loads: the button labels of the wake and
 * voiceprint settings sections.
 */
public abstract class ComposeIconSingletons {
    public static final ComposableLambda downloadAction = new ComposableLambda(-1796073815, ButtonContentSwitch.contentN1796073815, false);
    public static final ComposableLambda errorAction = new ComposableLambda(1410086988, ButtonContentSwitch.content1410086988, false);
    public static final ComposableLambda enrolledAction = new ComposableLambda(-483666748, ButtonContentSwitch.contentN483666748, false);
    public static final ComposableLambda batteryAction = new ComposableLambda(-1352365878, ButtonContentSwitch.contentN1352365878, false);
    public static final ComposableLambda settingsAction = new ComposableLambda(-12237841, ButtonContentSwitch.contentN12237841, false);
    public static final ComposableLambda vendorAction = new ComposableLambda(954857665, ButtonContentSwitch.content954857665, false);
}
