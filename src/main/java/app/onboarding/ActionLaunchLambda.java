/*
 * Click handler for a chat action. It records a usage event keyed by the action's kind, then
 * starts a coroutine in the captured scope that runs a RecordingState task. That task receives the
 * action, the context, both ints and both input states. The analytics call runs synchronously
 * before the launch, so if building the key throws, no coroutine is started. The fields are
 * assigned once in the constructor and only read afterwards.
 */
package app.onboarding;

import android.content.Context;

import app.assistant.AppAnalytics;
import app.assistant.ChatAction;
import app.core.Unit;
import app.coroutines.CoroutineBuilders;
import app.scope.CoroutineScopeType;
import app.state.MutableState;

import kotlin.jvm.functions.Function0;

public final class ActionLaunchLambda implements Function0 {
    public final ChatAction $messageWindow;
    public final CoroutineScopeType $panelContext;
    public final Context $pageUrl;
    public final int $orderNo;
    public final int $productCount;
    public final MutableState $productCountInput$delegate;
    public final MutableState $productPriceInput$delegate;

    public ActionLaunchLambda(ChatAction actionInfo, CoroutineScopeType coroutineScopeType, Context url, int orderNo, int productCount, MutableState state, MutableState state2) {
        this.$messageWindow = actionInfo;
        this.$panelContext = coroutineScopeType;
        this.$pageUrl = url;
        this.$orderNo = orderNo;
        this.$productCount = productCount;
        this.$productCountInput$delegate = state;
        this.$productPriceInput$delegate = state2;
    }

    @Override
    public final Object invoke() {
        // The key is "action:" plus the action's kind, so kind "buy" gives "action:buy". A null
        // kind makes concat throw NullPointerException.
        AppAnalytics.INSTANCE.recordUsage("action:".concat(this.$messageWindow.kind));
        // The coroutine body is the RecordingState built here, holding the same references this
        // lambda captured. The two nulls and the trailing 3 go to CoroutineBuilders.launch as
        // given, and invoke returns without waiting for the coroutine.
        CoroutineBuilders.launch(this.$panelContext, null, null, new RecordingState(this.$messageWindow, this.$pageUrl, this.$orderNo, this.$productCount, this.$productCountInput$delegate, this.$productPriceInput$delegate, null), 3);
        return Unit.INSTANCE;
    }
}
