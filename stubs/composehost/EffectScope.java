// Stand-in for Compose's DisposableEffectScope: the receiver a DisposableEffect block gets.
package composehost;

public final class EffectScope {
    public static final EffectScope INSTANCE = new EffectScope();

    private EffectScope() {
    }
}
