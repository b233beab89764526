/*
 * Holds two shared R.a_2 wrappers around LabelLambda.PRIMARY and LabelLambda.SECONDARY.
 */
package app.onboarding;

public abstract class ChartLambdas {
  public static final R.a_2 lambdaPrimary = new R.a_2(1947887204, LabelLambda.PRIMARY, false);

  public static final R.a_2 lambdaSecondary = new R.a_2(35621202, LabelLambda.SECONDARY, false);
}
