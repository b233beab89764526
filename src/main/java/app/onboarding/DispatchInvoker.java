/*
 * Replays one of two composable calls, chosen by kind, with the Composer it receives: kind 0 calls
 * ChartScreens.AnimatedChart with a double[] payload, kind 1 calls CommonUtils.SectionHeader with
 * a String payload. The two constructors give first and second different roles, so those fields
 * must always be read together with kind.
 */
package app.onboarding;

import java.io.Serializable;

import app.common.CommonUtils;

import J.Composer;
import J.StateFactory;

import V.Modifier;

import R.ComposableLambda;

import kotlin.Function;
import V1.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchInvoker implements Function2 {
    public final Serializable payload;
    public final V.q_2 state;
    public final Function action;
    public final int first;
    public final int second;
    public final int kind;

    /**
     * Kind 0: first is AnimatedChart's int argument and second holds the changed flags.
     */
    public DispatchInvoker(double[] payload, int first, Function1 action, V.q_2 state, int second) {
        this.kind = 0;
        this.payload = payload;
        this.first = first;
        this.action = action;
        this.state = state;
        this.second = second;
    }

    /**
     * Kind 1: the roles swap, so first holds the changed flags and second is SectionHeader's
     * trailing int.
     */
    public DispatchInvoker(String payload, Modifier state, ComposableLambda action, int first, int second) {
        this.kind = 1;
        this.payload = payload;
        this.state = state;
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        int changedFlags;
        Composer $composer = (Composer) o;
        Integer valueOf = (Integer) o2;
        switch (this.kind) {
            case 0:
                // Only unboxes the Integer, which throws if it is null; its value is not used.
                valueOf.intValue();
                changedFlags = StateFactory.updateChangedFlags(this.second | 1);
                ChartScreens.AnimatedChart((double[]) payload, first, (Function1) action, state, $composer, changedFlags);
                return Unit.INSTANCE;
            default:
                // getClass likewise throws on a null argument, and the value is ignored; any kind
                // other than 0 lands here.
                valueOf.getClass();
                changedFlags = StateFactory.updateChangedFlags(this.first | 1);
                CommonUtils.SectionHeader((String) payload, state, (ComposableLambda) action, $composer, changedFlags, second);
                return Unit.INSTANCE;
        }
    }
}
