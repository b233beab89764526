// Stand-in for Compose's ComposableLambdaKt (rememberComposableLambda) under the name lambda.ComposableLambdas.
package lambda;

import app.compose.internal.ComposableLambdaImpl;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableLambdaImpl remember(int key, Object block, Object composer) {
        return R.a_2.remember(key, block, composer);
    }

    public static ComposableLambdaImpl rememberComposable(int key, Object block, Object composer) {
        return R.a_2.remember(key, block, composer);
    }
}
