/*
 * Defers a single-argument composable call. The constructor records a kind code, one payload and
 * the change flags, and invoke(composer, flags) casts the payload to the type that kind expects
 * and forwards it with updated flags. Kinds 0 to 3 select an action card, a block list, the app
 * theme around a composable lambda, and a rate display. Any other kind treats the payload as an
 * UpdateInfo.
 */
package app.onboarding;

import app.assistant.ToolCall;
import app.assistant.UpdateInfo;
import l0.c_2;
import lambda.ComposableLambda;
import lang.Unit;
import runtime.Composer;
import runtime.StateFactory;
import app.ui.AppUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ComposeDispatcher implements Function2 {
    public final int kind;
    public final Object payload;
    /**
     * Change flags from the caller; each branch ORs in 1 before passing them through
     * updateChangedFlags.
     */
    public final int changed;

    public ComposeDispatcher(int changed, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // The payload type must agree with kind: for example, kind 1 needs an ArrayList, not just
        // any List, or the cast fails when invoke runs.
        switch (kind) {
            case 0:
                ToolCall toolCall = (ToolCall) this.payload;
                num.intValue();
                AssistantScreensKt.renderActionCard(toolCall, composer, StateFactory.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                ArrayList arrayList = (ArrayList) this.payload;
                num.getClass();
                AppUtils.renderBlockList(arrayList, composer, StateFactory.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                ComposableLambda composableLambda = (ComposableLambda) this.payload;
                num.getClass();
                AppTheme.apply(composableLambda, (J.Composer) composer, StateFactory.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                List list = (List) this.payload;
                num.getClass();
                RateDisplay.show(list, (J.q_2) composer, StateFactory.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                UpdateInfo updateInfo = (UpdateInfo) this.payload;
                num.intValue();
                c_2.m(updateInfo, composer, StateFactory.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
