/*
 * Composable restart function for an answer view. When invoked with a Composer, it calls
 * AssistantScreensKt.renderAnswer with the captured switch value, int key, action, context and
 * scope. The stored flags are first ORed with 1 and passed through
 * StateFactory.updateChangedFlags. The second invoke argument is ignored.
 */
package app.onboarding;

import android.content.Context;

import app.assistant.ChatAction;
import app.core.Unit;
import app.scope.CoroutineScopeType;
import app.state.Composer;
import app.state.StateFactory;

import kotlin.jvm.functions.Function2;

public final class CheckedInvoker implements Function2 {
    public final Context $context;
    public final int $kotlinKey;
    public final ChatAction $payload;
    public final CoroutineScopeType $scope;
    public final int $typingDisabled;
    public final int switch_field;

    public CheckedInvoker(int switch_field, int typing, ChatAction payload, Context context, CoroutineScopeType scope, int typingDisabled) {
        this.switch_field = switch_field;
        this.$kotlinKey = typing;
        this.$payload = payload;
        this.$context = context;
        this.$scope = scope;
        this.$typingDisabled = typingDisabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Setting bit 0 gives, for example, 5 when $typingDisabled is 4; a value of 5 stays 5
        // because the bit is already set.
        int dirty = StateFactory.updateChangedFlags(this.$typingDisabled | 1);
        CoroutineScopeType scope = this.$scope;
        AssistantScreensKt.renderAnswer(this.switch_field, this.$kotlinKey, this.$payload, this.$context, scope, composer, dirty);
        return Unit.INSTANCE;
    }
}
