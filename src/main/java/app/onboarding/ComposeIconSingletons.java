package app.onboarding;

import app.composable.ComposableLambda;

/**
 * One shared instance per field, built when the class loads. The first argument equals the number
 * in the field name, with N as a minus sign: lambdaN12237841 passes -12237841.
 */
public abstract class ComposeIconSingletons {
    public static final ComposableLambda lambdaN1796073815 = new ComposableLambda(-1796073815, ButtonContentSwitch.contentN1796073815, false);
    public static final ComposableLambda lambda1410086988 = new ComposableLambda(1410086988, ButtonContentSwitch.content1410086988, false);
    public static final ComposableLambda lambdaN483666748 = new ComposableLambda(-483666748, ButtonContentSwitch.contentN483666748, false);
    public static final ComposableLambda lambdaN1352365878 = new ComposableLambda(-1352365878, ButtonContentSwitch.contentN1352365878, false);
    public static final ComposableLambda lambdaN12237841 = new ComposableLambda(-12237841, ButtonContentSwitch.contentN12237841, false);
    public static final ComposableLambda lambda954857665 = new ComposableLambda(954857665, ButtonContentSwitch.content954857665, false);
}
