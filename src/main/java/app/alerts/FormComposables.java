// App-own: the holder object that RuleActionCallback reads as FormComposables.INSTANCE before it sets the confirm-sheet state.
package app.alerts;

public final class FormComposables {
    public static final FormComposables INSTANCE = new FormComposables();

    private FormComposables() {
    }
}
