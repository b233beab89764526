/*
 * Holds one static R.a_2 built from a fixed integer key and LabelLambda.Label2.
 */
package app.onboarding;

public abstract class SectionStyles {
    public static final R.a_2 defaultStyle = new R.a_2(-139273381, LabelLambda.Label2, false);
}
