// App-own: app.onboarding.MoreComposableBodies, the bodies behind ComposableSingletons2 (composableD, E, F, H) and ComposableSingletonsExtra (composableA..E); no first-commit file reads those lambdas, so what they drew is not known and each body draws nothing.
package app.onboarding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MoreComposableBodies implements Function2, Function3 {
    public static final MoreComposableBodies composableDBody = new MoreComposableBodies(0);
    public static final MoreComposableBodies composableEBody = new MoreComposableBodies(1);
    public static final MoreComposableBodies composableFBody = new MoreComposableBodies(2);
    public static final MoreComposableBodies composableHBody = new MoreComposableBodies(3);
    public static final MoreComposableBodies extraABody = new MoreComposableBodies(4);
    public static final MoreComposableBodies extraBBody = new MoreComposableBodies(5);
    public static final MoreComposableBodies extraCBody = new MoreComposableBodies(6);
    public static final MoreComposableBodies extraDBody = new MoreComposableBodies(7);
    public static final MoreComposableBodies extraEBody = new MoreComposableBodies(8);

    public final int kind;

    public MoreComposableBodies(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
