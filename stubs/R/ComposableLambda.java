// Stand-in for Compose's ComposableLambdaImpl under the name R.ComposableLambda (behaviour in R.a_2).
package R;

public class ComposableLambda extends R.a_2 {
    public ComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
