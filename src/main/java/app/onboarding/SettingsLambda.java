/*
 * Confirmation action that resets the TTS player, then passes its captured name, states, list,
 * callback and scope to OnboardingUi.onNameConfirmed. Apart from the name string, it holds the
 * same values KeyboardActionsHandler does. onNameConfirmed takes them in a different order, with
 * the list, name, callback and scope last.
 */
package app.onboarding;

import app.assistant.TtsPlayer;
import app.core.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.panel.OnboardingUi;
import app.state.ComposeStateList;
import app.state.MutableState;

import kotlin.jvm.functions.Function0;

public final class SettingsLambda implements Function0 {
    public final Function0 onDone;
    public final String name;
    public final MutableState nextPageUrl;
    public final MutableState isProcessing;
    public final MutableState assistantText;
    public final CoroutineScope coroutineScope;
    public final MutableState productSlug;
    public final MutableState productName2;
    public final MutableState productPrice1;
    public final MutableState productPrice2;
    public final ComposeStateList content;
    public final MutableState productActionUrl;

    /**
     * The states map in order: state to nextPageUrl, state2 to isProcessing, up to state8 to
     * productActionUrl. The list, string, callback and scope follow them in the parameter list.
     */
    public SettingsLambda(MutableState state, MutableState state2, MutableState state3, MutableState state4, MutableState state5, MutableState state6, MutableState state7, MutableState state8, ComposeStateList composeStateList, String str, Function0 function0, CoroutineScope coroutineScope) {
        this.name = str;
        this.coroutineScope = coroutineScope;
        this.nextPageUrl = state;
        this.isProcessing = state2;
        this.assistantText = state3;
        this.productSlug = state4;
        this.productName2 = state5;
        this.productPrice1 = state6;
        this.productPrice2 = state7;
        this.productActionUrl = state8;
        this.onDone = function0;
        this.content = composeStateList;
    }

    @Override
    public final Object invoke() {
        // The reset runs before the confirmation call, so it has already happened even if
        // onNameConfirmed throws.
        TtsPlayer.INSTANCE.reset();

        OnboardingUi.onNameConfirmed(
                this.nextPageUrl,
                this.isProcessing,
                this.assistantText,
                this.productSlug,
                this.productName2,
                this.productPrice1,
                this.productPrice2,
                this.productActionUrl,
                this.content,
                this.name,
                this.onDone,
                this.coroutineScope
        );

        return Unit.INSTANCE;
    }
}
