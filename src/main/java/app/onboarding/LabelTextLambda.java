/*
 * Emits a caller-supplied string as composable text; the mode, fixed at construction, picks the
 * styling. Mode 1 wraps the text in guillemets and sets a caption style, color and modifier. Mode
 * 7 formats the text and shows it bold in headline style. All other modes show the raw string with
 * default styling.
 */
package app.onboarding;

import base.Unit;
import font.FontWeight;
import app.format.Formatter;
import kotlin.jvm.functions.Function2;
import material.AppText;
import material.AppTypography;
import material.LocalAppTypography;
import runtime.Composer;
import text.TextStyle;
import ui.Modifier;
import util.HashUtils;

public final class LabelTextLambda implements Function2 {
    /**
     * The captured string; it is read on each invocation and is never changed.
     */
    public final String $text;
    /**
     * Selects the styling branch in invoke; values other than 0 to 8 fall to the default
     * plain-text branch.
     */
    public final int mode;

    public LabelTextLambda(String str, int i) {
        this.mode = i;
        this.$text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is the Composer and obj2 the boxed change flags, as in the other composable lambdas
        // here.
        switch (this.mode) {
            case 0:
                Composer composer2 = (Composer) obj;
                // Skips only when the low two flag bits equal 2 and the composer allows skipping;
                // any other flag value re-emits the text.
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    AppText.text(this.$text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Builds the displayed string through HashUtils.concat from a builder seeded
                    // with the opening guillemet, followed by the text and the closing guillemet.
                    String strE = HashUtils.concat(new StringBuilder("«"), this.$text, "»");
                    Modifier modifierH = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.a, 14, 10);
                    // The caption style is read from the typography composition local at emit
                    // time, so it tracks the surrounding theme rather than a fixed style.
                    TextStyle str = ((AppTypography) composer3.consume(LocalAppTypography.key)).caption;
                    AppText.text(strE, modifierH, Dimens.contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, str, composer3, 432, 0, 65528);
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.isSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    AppText.text(this.$text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.isSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    AppText.text(this.$text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.isSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    AppText.text(this.$text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.isSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    AppText.text(this.$text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer8.isSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    AppText.text(this.$text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer9.isSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    // The text goes through Formatter.format before display, then is shown in bold
                    // with the content color and the headline style from the current typography.
                    AppText.text(Formatter.format(this.$text), null, Dimens.contentColor, 0L, null, FontWeight.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer9.consume(LocalAppTypography.key)).headline, composer9, 196992, 0, 65498);
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer10.isSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    AppText.text(this.$text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            // Covers mode 9 and any unmatched value, behaving the same as modes 0 and 2 to 6 and
            // 8.
            default:
                Composer composer11 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer11.isSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    AppText.text(this.$text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
