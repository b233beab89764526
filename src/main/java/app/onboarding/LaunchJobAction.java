/*
 * Click callback that starts a SaveProducts coroutine in the stored scope with all the captured
 * values. It returns Unit at once, without waiting for the save. Every invoke launches a new
 * coroutine, so two quick calls start two saves.
 */
package app.onboarding;

import java.util.List;

import kotlin.jvm.functions.Function0;

import core.Unit;
import coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import state.MutableState;

public final class LaunchJobAction implements Function0 {
    public final CoroutineScope scope;
    public final List items;
    /**
     * A nullable boxed Double, passed to SaveProducts as it is.
     */
    public final Double amount;
    public final MutableState fromState;
    public final MutableState toState;
    public final double rate;
    public final double timestamp;
    public final String title;
    public final MutableState loadingState;
    public final MutableState errorState;

    public LaunchJobAction(CoroutineScope coroutineScope, List list, Double d, MutableState mutableState, MutableState mutableState2, double d2, double d3, String str, MutableState mutableState3, MutableState mutableState4) {
        this.scope = coroutineScope;
        this.items = list;
        this.amount = d;
        this.fromState = mutableState;
        this.toState = mutableState2;
        this.rate = d2;
        this.timestamp = d3;
        this.title = str;
        this.loadingState = mutableState3;
        this.errorState = mutableState4;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The four states are cast to J.g0_2, so if any has another runtime type the cast throws
        // before anything launches.
        CoroutineBuilders.launch(this.scope, null, null, new SaveProducts(this.items, this.amount, (J.g0_2) this.fromState, (J.g0_2) this.toState, this.rate, this.timestamp, this.title, (J.g0_2) this.loadingState, (J.g0_2) this.errorState, null), 3);
        return Unit.INSTANCE;
    }
}
