/*
 * Coroutine body that starts a price check through RateHelpers.maybeLaunchPriceCheck, but only
 * when url is non-null and not blank and the session state still holds null. create copies all
 * captured values into a fresh instance for each run, and invoke runs that copy's body once
 * without suspending and returns Unit. The loading, error and data states are only passed on,
 * never read here.
 */
package app.onboarding;

import app.common.CommonUtils;
import app.logic.RateHelpers;

import b2.SuspendLambda;

import J.MutableState;

import kotlinx.coroutines.CoroutineScope;

import x2.CoroutineScopeType;

import kotlin.coroutines.Continuation;

import V1.Unit;

import kotlin.jvm.functions.Function2;

import r2.TextUtils2;

public final class ProfileLoader extends SuspendLambda implements Function2 {
    public final String url;
    public final MutableState session;
    public final CoroutineScopeType scope;
    public final MutableState loading;
    public final MutableState error;
    public final MutableState data;

    public ProfileLoader(String url, MutableState session, CoroutineScopeType scope, MutableState loading, MutableState error, MutableState data, Continuation completion) {
        super(2, completion);
        this.url = url;
        this.session = session;
        this.scope = scope;
        this.loading = loading;
        this.error = error;
        this.data = data;
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        return new ProfileLoader(this.url, this.session, this.scope, this.loading, this.error, this.data, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A resumed failure is rethrown before any state is checked.
        CommonUtils.throwIfFailure(obj);
        String url = this.url;
        if (url != null && !TextUtils2.isBlank(url)) {
            // A non-null session skips the check, so later launches do nothing once a session
            // exists.
            if (this.session.getValue() == null) {
                RateHelpers.maybeLaunchPriceCheck(this.loading, this.error, this.data, this.session, this.scope);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        CoroutineScope coroutineScope = (CoroutineScope) o;
        // Works on a fresh copy bound to the given continuation, leaving this instance untouched.
        ProfileLoader loader = (ProfileLoader) create((Continuation) o2, coroutineScope);
        kotlin.Unit unit = Unit.INSTANCE;
        // The body's own return value is discarded; invoke always reports Unit.
        loader.invokeSuspend(unit);
        return unit;
    }
}
