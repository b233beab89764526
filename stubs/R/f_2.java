// Stand-in for Compose's ComposableLambdaKt (rememberComposableLambda) under the name R.f_2.
package R;

import app.compose.internal.ComposableLambdaImpl;

public final class f_2 {
    private f_2() {
    }

    public static ComposableLambdaImpl b(int key, Object block, Object composer) {
        return R.a_2.remember(key, block, composer);
    }
}
