/*
 * Coroutine body that clears the activity's selected tab. When that tab was today, it first posts
 * a local rates_now message with an empty JSON payload to AssistantChat. invoke builds a fresh
 * instance for the given continuation and runs its body at once.
 */
package app.settings;

import kotlin.coroutines.Continuation;

import continuation.SuspendBlock;

import ir.jaltador.app.MainActivity;

import app.assistant.AssistantChat;

import app.common.CommonUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import kotlinx.coroutines.CoroutineScope;

public final class RatesClearCoroutine extends SuspendBlock implements Function2 {
    public final MainActivity $activity;

    public RatesClearCoroutine(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.$activity = mainActivity;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new RatesClearCoroutine(this.$activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result passed in is rethrown before any state is touched.
        CommonUtils.throwIfFailure(obj);
        MainActivity mainActivity = this.$activity;
        // The tab must be read before it is cleared below. If the order were reversed, the today
        // check could never succeed.
        if (Intrinsics.areEqual((String) mainActivity.selectedTab.getValue(), "today")) {
            AssistantChat.INSTANCE.addLocal("rates_now", new JSONObject());
        }
        mainActivity.selectedTab.setValue(null);
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // create copies $activity into a new instance, so each call runs with its own
        // continuation.
        RatesClearCoroutine coroutine = (RatesClearCoroutine) create((Continuation) obj2, coroutineScope);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
