// Stand-in for Compose's ComposableLambdaKt (rememberComposableLambda) under the name lambdas.ComposableLambdas.
package lambdas;

import app.compose.internal.ComposableLambdaImpl;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableLambdaImpl remember(int key, Object block, Object composer) {
        return R.a_2.remember(key, block, composer);
    }

    public static ComposableLambdaImpl composableLambda(int key, Object block, Object composer) {
        return R.a_2.remember(key, block, composer);
    }

    public static ComposableLambdaImpl create(int key, Object block, Object composer) {
        return R.a_2.remember(key, block, composer);
    }

    public static ComposableLambdaImpl rememberComposableLambda(int key, Object block, Object composer) {
        return R.a_2.remember(key, block, composer);
    }
}
