/*
 * Stores a ColorUtils.runWithTimeout call so it can run later as a two-argument function. invoke
 * casts the first argument to J.q_2, unboxes the second only to reject null, and forwards the
 * captured timeout, action and flags. Both kind branches are identical, so kind does not change
 * what happens.
 */
package app.alerts;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.ColorUtils;

public final class ComposableWrapper implements Function2 {
    public final int kind;
    public final long timeout;
    public final Function0 action;
    public final int flags;

    public ComposableWrapper(long timeout, Function0 action, int flags, int kind) {
        this.kind = kind;
        this.timeout = timeout;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int kind = this.kind;
        J.q_2 composer = (J.q_2) object;
        ((Integer) object2).intValue();
        switch (kind) {
            case 0: {
                // Bit 0 of flags is set before J.d_2.W, so flags 0 is passed on as 1 and flags 3
                // stays 3.
                int changed = J.d_2.W(this.flags | 1);
                ColorUtils.runWithTimeout(this.timeout, this.action, composer, changed);
                return V1.p_2.a;
            }
            default: {
                int changed = J.d_2.W(this.flags | 1);
                ColorUtils.runWithTimeout(this.timeout, this.action, composer, changed);
                return V1.p_2.a;
            }
        }
    }
}
