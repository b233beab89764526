/*
 * Stores a call to one of several screen functions so it can run later as a two-argument function.
 * The constructor captures a target, a key, a bit mask and a kind, and invoke casts its first
 * argument to J.q_2 and forwards everything to the function the kind picks. Kinds 0–2 call
 * AlertScreens.AlertDetail, 3–5 OnboardingUi.HandlerScreen, 6–8 ColorUtils.renderContent and 9–10
 * CommonUtils.HandlerRow. Any other kind calls ChartScreens.ChartSection. Each branch returns
 * V1.p_2.a.
 */
package app.alerts;

import app.common.AlertHandler;
import app.common.CommonUtils;

import app.onboarding.ChartScreens;

import app.panel.OnboardingUi;

import app.ui.ColorUtils;

import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
    /**
     * Fixed at construction and must agree with the target's runtime type: kinds 0–10 cast the
     * target to AlertHandler, so any other object fails with ClassCastException only when invoke
     * runs.
     */
    public final int kind;
    public final Object target;
    public final int key;
    /**
     * Never passed on as is: each branch sets bit 0 first, so 4 becomes 5 and 5 stays 5 before
     * J.d_2.W is applied.
     */
    public final int changedBits;

    @Override
    public final Object invoke(Object object, Object object2) {
        int kind = this.kind;
        J.q_2 composer = (J.q_2) object;
        // The second argument's value is never used, but each branch calls intValue or getClass on
        // it, so a null second argument throws NullPointerException before any screen function
        // runs.
        Integer changed = (Integer) object2;
        switch (kind) {
            case 0: {
                changed.intValue();
                AlertScreens.AlertDetail((AlertHandler) this.target, this.key, composer, J.d_2.W(this.changedBits | 1));
                return V1.p_2.a;
            }
            case 1: {
                changed.intValue();
                AlertScreens.AlertDetail((AlertHandler) this.target, this.key, composer, J.d_2.W(this.changedBits | 1));
                return V1.p_2.a;
            }
            case 2: {
                changed.intValue();
                AlertScreens.AlertDetail((AlertHandler) this.target, this.key, composer, J.d_2.W(this.changedBits | 1));
                return V1.p_2.a;
            }
            case 3: {
                changed.intValue();
                OnboardingUi.HandlerScreen((AlertHandler) this.target, this.key, composer, J.d_2.W(this.changedBits | 1));
                return V1.p_2.a;
            }
            case 4: {
                changed.intValue();
                OnboardingUi.HandlerScreen((AlertHandler) this.target, this.key, composer, J.d_2.W(this.changedBits | 1));
                return V1.p_2.a;
            }
            case 5: {
                changed.intValue();
                OnboardingUi.HandlerScreen((AlertHandler) this.target, this.key, composer, J.d_2.W(this.changedBits | 1));
                return V1.p_2.a;
            }
            case 6: {
                changed.intValue();
                ColorUtils.renderContent((AlertHandler) this.target, this.key, composer, J.d_2.W(this.changedBits | 1));
                return V1.p_2.a;
            }
            case 7: {
                changed.intValue();
                ColorUtils.renderContent((AlertHandler) this.target, this.key, composer, J.d_2.W(this.changedBits | 1));
                return V1.p_2.a;
            }
            case 8: {
                changed.intValue();
                ColorUtils.renderContent((AlertHandler) this.target, this.key, composer, J.d_2.W(this.changedBits | 1));
                return V1.p_2.a;
            }
            case 9: {
                changed.intValue();
                CommonUtils.HandlerRow((AlertHandler) this.target, this.key, composer, J.d_2.W(this.changedBits | 1));
                return V1.p_2.a;
            }
            case 10: {
                changed.intValue();
                CommonUtils.HandlerRow((AlertHandler) this.target, this.key, composer, J.d_2.W(this.changedBits | 1));
                return V1.p_2.a;
            }
            default: {
                changed.getClass();
                // Only branch that treats the target as a String, so callers using any kind above
                // 10 must pass a String target.
                ChartScreens.ChartSection((String) this.target, this.key, composer, J.d_2.W(this.changedBits | 1));
                return V1.p_2.a;
            }
        }
    }

    /**
     * Parameter order differs from field order: kind comes last, after changedBits.
     */
    public ComposableInvoker(Object target, int key, int changedBits, int kind) {
        this.kind = kind;
        this.target = target;
        this.key = key;
        this.changedBits = changedBits;
    }
}
