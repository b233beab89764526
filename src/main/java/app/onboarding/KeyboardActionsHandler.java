/*
 * Keyboard action callback. When invoked with a KeyboardActionScope, it null-checks that scope and
 * hands its eleven captured values to OnboardingUi.resolveNameSubmit. SetupLambda's case 0 makes
 * the same call with the same argument order, so the keyboard action and that path submit through
 * one routine.
 */
package app.onboarding;

import app.core.Unit;
import kotlinx.coroutines.CoroutineScope;
import j2.Intrinsics;
import app.panel.OnboardingUi;
import app.state.ComposeStateList;
import app.state.MutableState;
import app.text.KeyboardActionScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class KeyboardActionsHandler implements Function1 {
    public final MutableState nextPageUrl;
    public final MutableState isProcessing;
    public final MutableState assistantText;
    public final CoroutineScope coroutineScope;
    public final MutableState productSlug;
    public final MutableState productName2;
    public final MutableState productPrice1;
    public final MutableState productPrice2;
    public final MutableState productActionUrl;
    public final Function0 onDone;
    public final ComposeStateList content;

    /**
     * The parameter names do not match the fields they fill; the assignments below give the
     * mapping. For example, err goes to nextPageUrl, isRunning to assistantText and
     * describedByError to productActionUrl. resolveNameSubmit takes its arguments by position, so
     * a new value must keep this order.
     */
    public KeyboardActionsHandler(MutableState err, MutableState productListActionUrlX, MutableState isRunning,
                           CoroutineScope context, MutableState productController,
                           MutableState productPriceActionUrlX, MutableState describedByIcon,
                           MutableState productSectionToggleX, MutableState describedByError,
                           Function0 permissionRequester, ComposeStateList content) {

        this.nextPageUrl = err;
        this.isProcessing = productListActionUrlX;
        this.assistantText = isRunning;
        this.coroutineScope = context;
        this.productSlug = productController;
        this.productName2 = productPriceActionUrlX;
        this.productPrice1 = describedByIcon;
        this.productPrice2 = productSectionToggleX;
        this.productActionUrl = describedByError;
        this.onDone = permissionRequester;
        this.content = content;
    }

    /**
     * Invoked when the action is triggered.
     *
     * @param scope The scope of the action.
     */
    @Override
    public final Object invoke(Object scope) {
        // The scope is only checked, never used. A null scope throws here before resolveNameSubmit
        // runs.
        Intrinsics.checkNotNullParameter("$this$KeyboardActions", (KeyboardActionScope) scope);
        OnboardingUi.resolveNameSubmit(this.nextPageUrl, this.isProcessing, this.assistantText, this.coroutineScope, this.productSlug, this.productName2, this.productPrice1, this.productPrice2, this.productActionUrl, this.onDone, this.content);
        return Unit.INSTANCE;
    }
}
