/*
 * Holds one shared R.a_2 wrapper around ButtonContentSwitch.CONTENT.
 */
package app.onboarding;

public abstract class StartupLambdas {
  public static final R.a_2 lambda = new R.a_2(809784975, ButtonContentSwitch.CONTENT, false);
}
