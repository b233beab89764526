// Stand-in for Compose's ScrollState factory lambda (initial 0) under the name o.G0_2.
package o;

import kotlin.jvm.functions.Function0;

public final class G0_2 implements Function0<Object> {
    private final int initial;

    public G0_2(int initial) {
        this.initial = initial;
    }

    @Override
    public Object invoke() {
        return new androidx.compose.foundation.ScrollState(initial);
    }
}
