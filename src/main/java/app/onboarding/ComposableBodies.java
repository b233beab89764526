// App-own: app.onboarding.ComposableBodies, the bodies behind ComposableSingletons2 (composableA..S) and ComposableSingletonsExtra (composableF, G); no first-commit file reads those lambdas, so what they drew is not known and each body draws nothing.
package app.onboarding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Implementing both raw Function2 and Function3 lets one instance serve as a (composer, changed)
 * body or a (scope, composer, changed) body, and either call draws nothing.
 */
public final class ComposableBodies implements Function2, Function3 {
    /**
     * Each constant gets the next kind in order, 0 for composableABody through 16 for extraGBody.
     * The letters skip D, E, F and H, which MoreComposableBodies holds.
     */
    public static final ComposableBodies composableABody = new ComposableBodies(0);
    public static final ComposableBodies composableBBody = new ComposableBodies(1);
    public static final ComposableBodies composableCBody = new ComposableBodies(2);
    public static final ComposableBodies composableGBody = new ComposableBodies(3);
    public static final ComposableBodies composableIBody = new ComposableBodies(4);
    public static final ComposableBodies composableJBody = new ComposableBodies(5);
    public static final ComposableBodies composableKBody = new ComposableBodies(6);
    public static final ComposableBodies composableLBody = new ComposableBodies(7);
    public static final ComposableBodies composableMBody = new ComposableBodies(8);
    public static final ComposableBodies composableNBody = new ComposableBodies(9);
    public static final ComposableBodies composableOBody = new ComposableBodies(10);
    public static final ComposableBodies composablePBody = new ComposableBodies(11);
    public static final ComposableBodies composableQBody = new ComposableBodies(12);
    public static final ComposableBodies composableRBody = new ComposableBodies(13);
    public static final ComposableBodies composableSBody = new ComposableBodies(14);
    public static final ComposableBodies extraFBody = new ComposableBodies(15);
    public static final ComposableBodies extraGBody = new ComposableBodies(16);

    /**
     * The constructor sets it once and neither invoke reads it, so instances with different kinds
     * behave alike.
     */
    public final int kind;

    public ComposableBodies(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Returning Unit.INSTANCE, Kotlin's Unit value, makes Kotlin callers see an ordinary Unit
        // lambda whatever composer and changed hold.
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The scope argument is ignored, so a body placed inside a column or row scope adds no
        // children.
        return Unit.INSTANCE;
    }
}
