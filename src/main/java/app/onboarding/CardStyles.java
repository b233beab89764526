/*
 * Holds two static R.a_2 instances, each built once from a fixed integer key and a LabelLambda.
 */
package app.onboarding;

public abstract class CardStyles {
    public static final R.a_2 primaryStyle = new R.a_2(-751000255, LabelLambda.Label0, false);
    public static final R.a_2 shareButtonContent = new R.a_2(-1704760680, LabelLambda.Label1, false);
}
