// Stand-in for Compose's ComposableLambdaImpl under the name lambda.ComposableLambda (behaviour in R.a_2).
package lambda;

public class ComposableLambda extends R.ComposableLambda {
    public ComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
