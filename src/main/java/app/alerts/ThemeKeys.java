/*
 * Holds two static R.a_2 constants, built once in the static initializer, each from a fixed
 * integer, a ButtonContent value, and false.
 */
package app.alerts;

public abstract class ThemeKeys {
    public static final R.a_2 lightKey;
    public static final R.a_2 darkKey;

    static {
        ButtonContent onboardingRetryButton = ButtonContent.RetryOutlinedButton;
        lightKey = new R.a_2(-1525467448, onboardingRetryButton, false);
        ButtonContent onboardingCancelButton = ButtonContent.CancelTextButtonAlt;
        darkKey = new R.a_2(-284687324, onboardingCancelButton, false);
    }
}
