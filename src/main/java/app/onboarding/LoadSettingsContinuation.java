/*
 * Runs a coroutine block that, when a name value is present, copies it into the value state and
 * hands it with all captured UI state to the onboarding handler for an unrecognised voice result.
 * create clones the block with the same captured states for a new continuation. invoke builds such
 * a clone and runs its body right away.
 */
package app.onboarding;

import app.common.CommonUtils;
import kotlin.coroutines.Continuation;
import lang.Unit;
import runtime.ComposeStateList;
import runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import suspend.SuspendBlock;
import app.panel.OnboardingUi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LoadSettingsContinuation extends SuspendBlock implements Function2 {
    public final MutableState nameState;
    public final MutableState valueState;
    public final MutableState statusState;
    public final CoroutineScope scope;
    public final MutableState urlState;
    public final MutableState titleState;
    public final MutableState iconState;
    public final MutableState colorState;
    public final MutableState flagState;
    public final MutableState dialogState;
    public final Function0 onDone;
    public final ComposeStateList callbacks;

    public LoadSettingsContinuation(MutableState nameState, MutableState valueState, MutableState statusState, MutableState urlState, MutableState titleState, MutableState iconState, MutableState colorState, MutableState flagState, MutableState dialogState, ComposeStateList callbacks, Continuation continuation, Function0 onDone, CoroutineScope scope) {
        // Arity 2 matches invoke taking a scope and a continuation.
        super(2, continuation);
        this.nameState = nameState;
        this.valueState = valueState;
        this.statusState = statusState;
        this.scope = scope;
        this.urlState = urlState;
        this.titleState = titleState;
        this.iconState = iconState;
        this.colorState = colorState;
        this.flagState = flagState;
        this.dialogState = dialogState;
        this.onDone = onDone;
        this.callbacks = callbacks;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        Function0 onDone = this.onDone;
        ComposeStateList callbacks = this.callbacks;
        CoroutineScope coroutineScope = this.scope;
        return new LoadSettingsContinuation(this.nameState, this.valueState, this.statusState, this.urlState, this.titleState, this.iconState, this.colorState, this.flagState, this.dialogState, callbacks, continuation, onDone, coroutineScope);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, before any state is read.
        CommonUtils.throwIfFailure(obj);
        String str = (String) this.nameState.getValue();
        // A null name ends the block with no state changes and no handler call.
        if (str != null) {
            this.valueState.setValue(str);
            // The handler takes the states in a different order from this constructor (the value
            // state comes after the flag state) and gets false as its last argument; keep that
            // order when editing.
            OnboardingUi.handleVoiceNotRecognized(this.statusState, this.scope, this.urlState, this.titleState, this.iconState, this.colorState, this.flagState, this.valueState, this.dialogState, this.onDone, this.callbacks, str, false);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        LoadSettingsContinuation continuation = (LoadSettingsContinuation) create((Continuation) obj2, coroutineScope);
        kotlin.Unit unit = Unit.INSTANCE;
        // The body has no suspension point, so calling invokeSuspend directly completes it before
        // invoke returns Unit.
        continuation.invokeSuspend(unit);
        return unit;
    }
}
