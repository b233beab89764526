// Stand-in for Compose's ComposableLambdaKt (rememberComposableLambda) under the name app.compose.internal.ComposableLambdas.
package app.compose.internal;

import app.compose.internal.ComposableLambdaImpl;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableLambdaImpl composableLambda(int key, Object block, Object composer) {
        return R.a_2.remember(key, block, composer);
    }
}
