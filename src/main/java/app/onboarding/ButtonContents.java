// App-own: the assistant settings section's button labels: new conversation (LabelLambda 5) and
// clear the tool cards (LabelLambda 16).
package app.onboarding;

public final class ButtonContents {
    public static final R.a_2 primaryContent = new R.a_2(1213465309, LabelLambda.Label5, false);
    public static final R.a_2 secondaryContent = new R.a_2(-1380232436, LabelLambda.Label16, false);

    private ButtonContents() {
    }
}
