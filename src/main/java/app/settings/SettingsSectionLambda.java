/*
 * Produces three kinds of content from one shared state whose value is a Boolean. Kind 0 is a
 * title: a fixed bold settings label when the state is true, and otherwise a row with the
 * assistant name (or a fallback) plus, when UpdateManager reports a dollar rate, a caption with
 * that rate and its time. Kind 1 shows an action only when the state is true, with a remembered
 * ModeChangeListener over the same state as its callback. Any other kind passes the Boolean to
 * w0_2.a.a.
 */
package app.settings;

import G.F3;
import G.G3;
import G.f1_2;
import G.w0_2;
import G.x3;

import H0.B_2;

import J.g0_2;
import J.r0_2;

import app.assistant.Live;
import app.assistant.UpdateManager;
import app.assistant.VoiceAssistant;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import s.t_2;
import s.v_2;

import app.onboarding.AppColors;

public final class SettingsSectionLambda implements Function2 {
    public final int kind;
    /**
     * Read with getValue() and cast to Boolean in each branch, so it must hold a Boolean.
     */
    public final g0_2 state;

    public SettingsSectionLambda(int kind, g0_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Stays null unless live info exists and holds a "dollar" entry; it decides whether the
        // rate caption appears.
        Double dollarPrice = null;
        kotlin.Unit unit = V1.p_2.a;
        g0_2 stateRef = this.state;
        switch (this.kind) {
            case 0: {
                J.q_2 composer = (J.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else if (((Boolean) stateRef.getValue()).booleanValue()) {
                    // The true and false paths open groups with different keys, and each path
                    // closes its own group before returning.
                    composer.V(923731401);
                    x3.b("تنظیمات", null, 0L, 0L, null, B_2.k, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038);
                    composer.q(false);
                } else {
                    // Assistant name with the current dollar rate and its time
                    composer.V(923875768);
                    V.n_2 boxScope = V.n_2.a;
                    v_2 measurePolicy = t_2.a(s.k_2.c, V.b_2.p, composer, 0);
                    int compoundKeyHash = composer.P;
                    r0_2 compositionScope = composer.n();
                    V.q_2 modifier = V.a_2.d(composer, boxScope);
                    t0.k_2.b.getClass();
                    t0.o_2 constructor = t0.j_2.b;
                    composer.Z();
                    if (composer.O) {
                        composer.m(constructor);
                    } else {
                        composer.i0();
                    }
                    J.d_2.S(composer, measurePolicy, t0.j_2.e);
                    J.d_2.S(composer, compositionScope, t0.j_2.d);
                    t0.i_2 layoutDirectionUpdater = t0.j_2.f;
                    if (composer.O || !j2.j_2.a(composer.L(), compoundKeyHash)) {
                        k.s_2.v(compoundKeyHash, composer, compoundKeyHash, layoutDirectionUpdater);
                    }
                    J.d_2.S(composer, modifier, t0.j_2.c);
                    VoiceAssistant voice = VoiceAssistant.instance;
                    String assistantName = VoiceAssistant.getAssistantName();
                    // A name for which r2.k_2.s0 returns true is replaced by the fixed Persian
                    // fallback name.
                    String displayName = r2.k_2.s0(assistantName) ? "نرخ\u200cسنج" : assistantName;
                    B_2 bold = B_2.k;
                    x3.b(displayName, null, AppColors.colorPrimary, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131034);
                    UpdateManager updateManager = UpdateManager.instance;
                    // getInfo may return null; then no rate is looked up and the caption is
                    // skipped.
                    Live live = UpdateManager.getInfo();
                    if (live != null) {
                        dollarPrice = (Double) live.rates.get("dollar");
                    }
                    composer.V(-1435489485);
                    if (dollarPrice != null) {
                        app.format.Formatter formatter = app.format.Formatter.instance;
                        String priceText = app.format.Formatter.formatAmount(dollarPrice, 0);
                        // getInfo is called again to read the time; if that call returns null, the
                        // empty string is localized in its place.
                        Live liveRates = UpdateManager.getInfo();
                        x3.b("دلار " + priceText + " · ساعت " + app.format.Formatter.localizeDigits(liveRates != null ? liveRates.time : ""), null, AppColors.subtle, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((F3) composer.l(G3.a)).o, composer, 384, 0, 65530);
                    }
                    // These three calls close, in order, the caption group, the row node and the
                    // group opened for this branch.
                    composer.q(false);
                    composer.q(true);
                    composer.q(false);
                }
                return unit;
            }
            case 1: {
                J.q_2 composer = (J.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else if (((Boolean) stateRef.getValue()).booleanValue()) {
                    composer.V(2108001011);
                    // A ModeChangeListener with kind 2 is built and stored only when composer.g
                    // reports the state changed or the stored value is still J.m_2.a; otherwise
                    // the stored one is reused.
                    boolean stateChanged = composer.g(stateRef);
                    Object rememberedLambda = composer.L();
                    if (stateChanged || rememberedLambda == J.m_2.a) {
                        rememberedLambda = new ModeChangeListener(2, stateRef);
                        composer.f0(rememberedLambda);
                    }
                    Function0 function = (Function0) rememberedLambda;
                    composer.q(false);
                    f1_2.f(function, null, false, null, null, TopBarContent.actionIcon, composer, 196608, 30);
                }
                return unit;
            }
            default: {
                J.q_2 composer2 = (J.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.C()) {
                    composer2.Q();
                } else {
                    // Passes the raw Boolean with a null second argument and no flags.
                    w0_2.a.a((Boolean) stateRef.getValue(), null, composer2, 0);
                }
                return unit;
            }
        }
    }
}
