/*
 * Adapts a deferred composable call to a two-argument function of (composer, change flags). A
 * constructor captures a kind code, up to two arguments and the caller's change flags. invoke
 * later casts the arguments and forwards them to the renderer that kind selects. Kinds 0 to 5 each
 * pick a fixed renderer, and any other kind falls through to the JSON field renderer. The second
 * constructor fixes kind 3, so callers rendering a timestamp row need not pass the code.
 */
package app.onboarding;

import app.common.AlertHandler;
import ir.jaltador.app.ui.PanelActivity;
import lang.Unit;
import app.logic.RateHelpers;
import runtime.Composer;
import runtime.StateFactory;
import ui.Modifier;
import utils.ColorUtils;
import app.ui.AppUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

public final class ComposeActionWrapper implements Function2 {
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    /**
     * Change flags from the enclosing call; each branch ORs in 1, setting the lowest bit, before
     * passing them through updateChangedFlags.
     */
    public final int changed;

    public ComposeActionWrapper(int changed, int kind, Object arg1, Object arg2) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = Unit.INSTANCE;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        int changed = this.changed;
        int kind = this.kind;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // The casts of arg1 and arg2 must match the kind: for example, kind 5 expects a String and
        // a Function0. A mismatch fails with ClassCastException when invoke runs, not at
        // construction.
        switch (kind) {
            case 0:
                String str = (String) arg1;
                num.intValue();
                AssistantScreensKt.renderPanelLink(str, (String) arg2, composer, StateFactory.updateChangedFlags(changed | 1));
                return unit;
            case 1:
                num.getClass();
                AppUtils.MarkdownText((String) arg1, (modifiers.Modifier) arg2, composer, StateFactory.updateChangedFlags(changed | 1));
                return unit;
            case 2:
                num.intValue();
                Object sections = PanelActivity.sections;
                ((PanelActivity) arg1).renderContent((AlertHandler) arg2, (J.q_2) composer, StateFactory.updateChangedFlags(changed | 1));
                return unit;
            case 3:
                num.getClass();
                AppUtils.TimestampRow((Double) arg2, (String) arg1, composer, StateFactory.updateChangedFlags(changed | 1));
                return unit;
            case 4:
                num.getClass();
                VoiceOrb.drawOrb((Function0) arg1, (Function0) arg2, composer, StateFactory.updateChangedFlags(changed | 1));
                return unit;
            case 5:
                String errorText = (String) arg1;
                num.intValue();
                RateHelpers.showRetryError(errorText, (Function0) arg2, composer, StateFactory.updateChangedFlags(changed | 1));
                return unit;
            default:
                num.intValue();
                ColorUtils.renderJsonField((JSONObject) arg1, (Function1) arg2, composer, StateFactory.updateChangedFlags(changed | 1));
                return unit;
        }
    }

    /**
     * Stores value in arg2 and label in arg1, the positions case 3 reads them back from, so
     * swapping them here would break the casts there.
     */
    public ComposeActionWrapper(Double value, String label, int changed) {
        this.kind = 3;
        this.arg2 = value;
        this.arg1 = label;
        this.changed = changed;
    }
}
