/*
 * On resume, stores the delivered value, sets the sign bit of label and calls
 * ComposeHelpers.requestTopUp again with null, 0L and this object as continuation, whose fields
 * keep label, result and the Context between suspensions.
 */
package app.onboarding;

import android.content.Context;

import app.ui.screens.ComposeHelpers;

import b2.ContinuationImpl;

import kotlin.coroutines.Continuation;

// Continuation state for ComposeHelpers.requestTopUp
public final class DelayContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Context context;

    public DelayContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Flags the call as resumed
        label |= Integer.MIN_VALUE;
        return ComposeHelpers.requestTopUp(null, 0L, this);
    }
}
