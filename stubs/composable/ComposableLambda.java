// Stand-in for Compose's ComposableLambdaImpl under the name composable.ComposableLambda (behaviour in R.a_2).
package composable;

public class ComposableLambda extends lambda.ComposableLambda {
    public ComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
