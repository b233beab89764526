/*
 * Returns J.d_2.K applied to the stored initial flag and J.a0_2.i; both switch branches make this
 * same call, so kind never changes the result.
 */
package app.onboarding;

import kotlin.jvm.functions.Function0;

public final class FlagSupplierLambda implements Function0 {

    public final int kind;

    public final boolean initial;

    public FlagSupplierLambda(int kind, boolean initial) {
        this.kind = kind;
        this.initial = initial;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return J.d_2.K(this.initial, J.a0_2.i);
            default:
                return J.d_2.K(this.initial, J.a0_2.i);
        }
    }
}
