// Stand-in for Compose's ComposableLambdaImpl under its obfuscated name R.a_2: wraps a composable
// function of any shape (FunctionN.invoke, d, invoke3) and answers the call shapes the code uses. The
// other ComposableLambda names extend it; the factories build the most derived one.
package R;

import composehost.Calls;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public class a_2 implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>,
        Function4<Object, Object, Object, Object, Object> {
    private final int key;
    private Object block;

    public a_2(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
    }

    public final int key() {
        return key;
    }

    /** The wrapped function. */
    public final Object block() {
        return block;
    }

    /** A remembered lambda takes the latest function on each pass. */
    public final void update(Object next) {
        block = next;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return Calls.call(block, composer, changed);
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return Calls.call(block, scope, composer, changed);
    }

    @Override
    public final Object invoke(Object a, Object b, Object composer, Object changed) {
        return Calls.call(block, a, b, composer, changed);
    }

    public final Object d(Object scope, Object composer, Object changed) {
        return Calls.call(block, scope, composer, changed);
    }

    public final Object invoke3(Object scope, Object composer, Object changed) {
        return Calls.call(block, scope, composer, changed);
    }

    /** rememberComposableLambda(key, block): one lambda object per slot, its function updated. */
    public static app.compose.internal.ComposableLambdaImpl remember(int key, Object block, Object composer) {
        composehost.ComposerCore c = (composehost.ComposerCore) composer;
        Object slot = c.rememberedValue();
        if (!(slot instanceof app.compose.internal.ComposableLambdaImpl)) {
            slot = new app.compose.internal.ComposableLambdaImpl(key, block, true);
            c.updateRememberedValue(slot);
        }
        app.compose.internal.ComposableLambdaImpl lambda = (app.compose.internal.ComposableLambdaImpl) slot;
        lambda.update(block);
        return lambda;
    }
}
