/*
 * Action that does one of three jobs picked by $switching_field. Two loosely typed slots,
 * $productListActionUrl and $errorHandler, hold different objects depending on the constructor
 * used. Case 0 submits through OnboardingUi.resolveNameSubmit, using the slots as the done
 * callback and content list. Case 1 launches a NextPageLoader with the slots as a Context and an
 * AlertHandler. Any other value launches a ShelfPublisher with the slots as a JSONObject and an
 * AlertHandler. The eight states are passed in the same order on every path.
 */
package app.onboarding;

import android.content.Context;

import app.alerts.NextPageLoader;
import app.alerts.ShelfPublisher;
import app.common.AlertHandler;
import app.core.Unit;
import app.coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import app.panel.OnboardingUi;
import app.scope.CoroutineScopeType;
import app.state.ComposeStateList;
import app.state.MutableState;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class SetupLambda implements Function0 {
    public final MutableState $assistantText;
    public final CoroutineScope $context;
    public final Object $errorHandler;
    public final MutableState $isProcessing$delegate;
    public final MutableState $nextPageUrl;
    public final MutableState $productActionUrl;
    public final Object $productListActionUrl;
    public final MutableState $productName2;
    public final MutableState $productPrice1;
    public final MutableState $productPrice2;
    public final MutableState $productSlug;
    public final int $switching_field;

    /**
     * Always builds case 0, storing the callback and list in the Object slots that invoke casts
     * back to Function0 and ComposeStateList.
     */
    public SetupLambda(MutableState nextPageUrl, MutableState isProcessing, MutableState assistantText, CoroutineScope scope, MutableState productSlug, MutableState productName2, MutableState productPrice1, MutableState productPrice2, MutableState productActionUrl, Function0 onDone, ComposeStateList content) {
        this.$switching_field = 0;
        this.$nextPageUrl = nextPageUrl;
        this.$isProcessing$delegate = isProcessing;
        this.$assistantText = assistantText;
        this.$context = scope;
        this.$productSlug = productSlug;
        this.$productName2 = productName2;
        this.$productPrice1 = productPrice1;
        this.$productPrice2 = productPrice2;
        this.$productActionUrl = productActionUrl;
        this.$productListActionUrl = onDone;
        this.$errorHandler = content;
    }

    /**
     * For the launching cases: obj must be a Context when i is 1 and a JSONObject for any other
     * nonzero i, or invoke throws ClassCastException. Passing 0 would make case 0 cast obj to
     * Function0 and the AlertHandler to ComposeStateList.
     */
    public SetupLambda(CoroutineScopeType context, Object obj, AlertHandler alertHandler, MutableState state, MutableState state2, MutableState state3, MutableState state4, MutableState state5, MutableState state6, MutableState state7, MutableState state8, int i) {
        this.$switching_field = i;
        this.$context = context;
        this.$productListActionUrl = obj;
        this.$errorHandler = alertHandler;
        this.$nextPageUrl = state;
        this.$isProcessing$delegate = state2;
        this.$assistantText = state3;
        this.$productSlug = state4;
        this.$productName2 = state5;
        this.$productPrice1 = state6;
        this.$productPrice2 = state7;
        this.$productActionUrl = state8;
    }

    @Override
    public final Object invoke() {
        switch (this.$switching_field) {
            case 0:
                OnboardingUi.resolveNameSubmit(this.$nextPageUrl, this.$isProcessing$delegate, this.$assistantText, this.$context, this.$productSlug, this.$productName2, this.$productPrice1, this.$productPrice2, this.$productActionUrl, (Function0) this.$productListActionUrl, (ComposeStateList) this.$errorHandler);
                return Unit.INSTANCE;
            case 1:
                // The loader receives the slots and the eight states in field order, plus a
                // trailing null in its last constructor slot.
                NextPageLoader nextPageLoader = new NextPageLoader((Context) this.$productListActionUrl, (AlertHandler) this.$errorHandler, this.$nextPageUrl, this.$isProcessing$delegate, this.$assistantText, this.$productSlug, this.$productName2, this.$productPrice1, this.$productPrice2, this.$productActionUrl, null);
                // launch only starts the loader; invoke returns Unit at once without waiting for
                // it.
                CoroutineBuilders.launch(this.$context, null, null, nextPageLoader, 3);
                return Unit.INSTANCE;
            default:
                // Reached by any value other than 0 or 1, for example 2 or -1.
                ShelfPublisher shelfPublisher = new ShelfPublisher((JSONObject) this.$productListActionUrl, (AlertHandler) this.$errorHandler, this.$nextPageUrl, this.$isProcessing$delegate, this.$assistantText, this.$productSlug, this.$productName2, this.$productPrice1, this.$productPrice2, this.$productActionUrl, null);
                CoroutineBuilders.launch(this.$context, null, null, shelfPublisher, 3);
                return Unit.INSTANCE;
        }
    }
}
