// Stand-in for Compose's ProvidableCompositionLocal under its obfuscated name J.Z0_2.
package J;

import kotlin.jvm.functions.Function0;

public class Z0_2<T> extends runtime.LocalKey<T> {
    public Z0_2(Function0<? extends T> defaultFactory) {
        super(defaultFactory);
    }
}
