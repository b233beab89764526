/*
 * Coroutine body that, for a positive $arity, raises the $tourDone state to true when the tour has
 * not been finished or a name_fix value is stored. With $arity 0 or less it does nothing. It never
 * writes false, so it can only turn the flag on. invoke creates a new instance for the
 * continuation and runs the body immediately.
 */
package app.settings;

import runtime.MutableState;

import kotlin.coroutines.Continuation;

import continuation.SuspendBlock;

import app.assistant.UpdateManager;

import app.common.CommonUtils;

import app.onboarding.NameSuggester;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class TourFlagCoroutine extends SuspendBlock implements Function2 {
    public final int $arity;
    public final MutableState $tourDone;

    public TourFlagCoroutine(int i, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$arity = i;
        this.$tourDone = mutableState;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Copies both $arity and $tourDone, so the new instance behaves the same as this one.
        return new TourFlagCoroutine(this.$arity, this.$tourDone, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CommonUtils.throwIfFailure(obj);
        if (this.$arity > 0) {
            NameSuggester nameSuggester = NameSuggester.INSTANCE;
            SharedPreferences prefs = UpdateManager.getPrefs();
            // This is the same test as StartupAction branch 0. For example, tour_v2_done false
            // sets the state to true, while tour_v2_done true with no name_fix leaves it
            // unchanged.
            if (!prefs.getBoolean("tour_v2_done", false) || prefs.getString("name_fix", null) != null) {
                this.$tourDone.setValue(Boolean.TRUE);
            }
        }
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        TourFlagCoroutine coroutine = (TourFlagCoroutine) create((Continuation) obj2, coroutineScope);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
