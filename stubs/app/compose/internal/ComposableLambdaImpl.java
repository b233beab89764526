// Stand-in for Compose's ComposableLambdaImpl under the name app.compose.internal.ComposableLambdaImpl (behaviour in R.a_2).
package app.compose.internal;

public final class ComposableLambdaImpl extends app.composable.ComposableLambda {
    public ComposableLambdaImpl(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
