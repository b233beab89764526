// Stand-in for Compose's createCompositionCoroutineScope under the name effects.ScopeFactory.
package effects;

public final class ScopeFactory {
    private ScopeFactory() {
    }

    public static J.z_2 create(kotlin.coroutines.CoroutineContext context, Object composer) {
        return composehost.Effects.newScope();
    }
}
