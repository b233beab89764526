// Stand-in for Compose's ComposableLambdaImpl under the name app.composable.ComposableLambda (behaviour in R.a_2).
package app.composable;

public class ComposableLambda extends composable.ComposableLambda {
    public ComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
