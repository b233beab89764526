// Stand-in for Compose's DynamicProvidableCompositionLocal (compositionLocalOf(policy, default)) under
// its obfuscated name J.A_2.
package J;

import kotlin.jvm.functions.Function0;

public final class A_2<T> extends Z0_2<T> {
    public A_2(Object policy, Function0<? extends T> defaultFactory) {
        super(defaultFactory);
    }
}
