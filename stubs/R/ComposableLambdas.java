// Stand-in for Compose's ComposableLambdaKt (rememberComposableLambda) under the name R.ComposableLambdas.
package R;

import app.compose.internal.ComposableLambdaImpl;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableLambdaImpl composableLambda(int key, Object block, Object composer) {
        return R.a_2.remember(key, block, composer);
    }
}
