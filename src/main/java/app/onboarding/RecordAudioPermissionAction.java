/*
 * Start action for a voice step. It first resets the TTS player. If the RECORD_AUDIO check returns
 * 0, Android's PERMISSION_GRANTED value, it launches an OnboardingSetup coroutine in the captured
 * scope with the captured states, list and router. Otherwise it asks the PermissionRequester for
 * that permission and does nothing more in this call.
 */
package app.onboarding;

import android.content.Context;

import app.assistant.TtsPlayer;
import app.core.Unit;
import app.coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import app.permissions.PermissionRequester;
import app.state.ComposeStateList;
import app.state.MutableState;
import app.ui.screens.ComposeHelpers;

import kotlin.jvm.functions.Function0;

public final class RecordAudioPermissionAction implements Function0 {
    public final Context $appContext;
    public final CoroutineScope $permissionRequester;
    public final PermissionRequester $productListActionUrl;
    public final MutableState $productPriceActionUrl;
    public final MutableState $permissionChecker;
    public final MutableState $banner;
    public final Function0 $screenRouter;
    public final ComposeStateList $sectionToggles;
    public final MutableState $isInputEnabled;
    public final MutableState $isProcessing;
    public final MutableState $typingState;
    public final MutableState $expanded;
    public final MutableState $products;
    public final MutableState $resultState;

    /**
     * Parameter order differs from field order: state goes to $permissionChecker, state2 to
     * $isProcessing, state3 to $productPriceActionUrl, state4 to $products, and so on. The fields
     * then go to OnboardingSetup in yet another order, so a new value must be threaded through all
     * three places.
     */
    public RecordAudioPermissionAction(Context context, CoroutineScope coroutineScope, PermissionRequester permissionRequester, MutableState state, MutableState state2, MutableState state3, MutableState state4, MutableState uiState, MutableState state6, MutableState state7, MutableState state8, MutableState state9, Function0 function0, ComposeStateList composeStateList) {
        this.$appContext = context;
        this.$permissionRequester = coroutineScope;
        this.$productListActionUrl = permissionRequester;
        this.$permissionChecker = state;
        this.$isProcessing = state2;
        this.$productPriceActionUrl = state3;
        this.$products = state4;
        this.$isInputEnabled = uiState;
        this.$expanded = state6;
        this.$typingState = state7;
        this.$banner = state8;
        this.$resultState = state9;
        this.$screenRouter = function0;
        this.$sectionToggles = composeStateList;
    }

    @Override
    public final Object invoke() {
        // Runs before the permission check, so the player is reset even when this call only
        // requests permission.
        TtsPlayer.INSTANCE.reset();
        if (ComposeHelpers.checkPermission(this.$appContext, "android.permission.RECORD_AUDIO") == 0) {
            // The scope is passed twice, as the launch scope and as the last OnboardingSetup
            // argument. The null sits between the toggle list and the router in OnboardingSetup's
            // argument list.
            CoroutineBuilders.launch(this.$permissionRequester, null, null, new OnboardingSetup(
                    this.$permissionChecker,
                    this.$isProcessing,
                    this.$productPriceActionUrl,
                    this.$products,
                    this.$isInputEnabled,
                    this.$expanded,
                    this.$typingState,
                    this.$banner,
                    this.$resultState,
                    this.$sectionToggles,
                    null,
                    this.$screenRouter,
                    this.$permissionRequester
            ), 3);
        } else {
            // On this branch no coroutine starts and none of the captured states is touched.
            this.$productListActionUrl.requestPermission("android.permission.RECORD_AUDIO");
        }
        return Unit.INSTANCE;
    }
}
