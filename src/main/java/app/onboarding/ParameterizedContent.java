/*
 * Defers a composable call that needs only one string. The constructor captures the text, change
 * flags and a kind code, and invoke forwards the text with the composer and updated flags to the
 * renderer that kind picks. Kinds 0 and 1 render an assistant question or label, kinds 2 and 3 a
 * market price or error screen, and every other kind a single text line.
 */
package app.onboarding;

import lang.Unit;
import app.logic.RateHelpers;
import runtime.Composer;
import runtime.StateFactory;

import kotlin.jvm.functions.Function2;

public final class ParameterizedContent implements Function2 {
    public final int kind;
    public final String text;
    public final int changed;

    /**
     * Argument order is (text, changed, kind), unlike ComposeActionWrapper, which takes changed
     * first.
     */
    public ParameterizedContent(String text, int changed, int kind) {
        this.kind = kind;
        this.text = text;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // The kind is fixed at construction, so one instance always renders the same screen for
        // its text.
        switch (kind) {
            case 0:
                String str = this.text;
                num.intValue();
                AssistantScreensKt.renderQuestion(str, composer, StateFactory.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                String labelText = this.text;
                num.intValue();
                AssistantScreensKt.renderLabel(labelText, composer, StateFactory.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                String priceText = this.text;
                num.getClass();
                RateHelpers.showMarketPriceScreen(priceText, composer, StateFactory.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                String errorText = this.text;
                num.intValue();
                RateHelpers.showErrorScreen(errorText, composer, StateFactory.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                String lineText = this.text;
                num.intValue();
                RateHelpers.showTextLine(lineText, composer, StateFactory.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
