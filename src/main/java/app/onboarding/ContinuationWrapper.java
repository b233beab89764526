/*
 * Holds the resume state of a suspending NameSuggester.checkNameAvailability call. On resumption
 * it stores the result, sets the sign bit of label while keeping its low bits, and re-enters that
 * method with itself as the continuation.
 */
package app.onboarding;

import app.coroutines.ContinuationBase;

public final class ContinuationWrapper extends ContinuationBase {

    public final NameSuggester suggester;

    public Object result;

    public int label;

    public ContinuationWrapper(NameSuggester nameSuggester, ContinuationBase continuationBase) {
        super(continuationBase);
        this.suggester = nameSuggester;
    }

    @Override // app.coroutines.ContinuationBase
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.suggester.checkNameAvailability(null, this);
    }
}
