/*
 * A one-argument function that ignores its input and always returns null. The shared instance can
 * be reused instead of creating new ones.
 */
package app.alerts;

import jvm.LambdaBase;

import kotlin.jvm.functions.Function1;

public final class NullLambda extends LambdaBase implements Function1 {
    public static final NullLambda instance = new NullLambda(1);

    @Override
    public Object invoke(Object obj) {
        return null;
    }

    public NullLambda(int i) {
        super(i);
    }
}
