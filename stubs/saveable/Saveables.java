// Stand-in for Compose's rememberSaveable under the name saveable.Saveables.
package saveable;

public final class Saveables {
    private Saveables() {
    }

    public static Object remember(Object[] inputs, Object saver, kotlin.jvm.functions.Function0<?> init,
            Object composer, int changed, int defaults) {
        return composehost.Effects.remember(composer, inputs, init);
    }
}
