package app.onboarding;

import kotlin.jvm.functions.Function0;

public final class RetryAction implements Function0 {
    public final int kind;
    public final H1.AlertHandler holder;

    public RetryAction(H1.AlertHandler holder, int i) {
        this.kind = i;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 behave alike: they run f when it is set and call c otherwise. Any other
        // kind adds one to the counter held in g.
        switch (this.kind) {
            case 0:
                Function0 function0 = (Function0) this.holder.f;
                if (function0 != null) {
                    function0.invoke();
                    break;
                } else {
                    this.holder.c();
                    break;
                }
            case 1:
                Function0 function02 = (Function0) this.holder.f;
                if (function02 != null) {
                    function02.invoke();
                    break;
                } else {
                    this.holder.c();
                    break;
                }
            default:
                J.k0_2 counter = (J.k0_2) this.holder.g;
                counter.i(counter.h() + 1);
                break;
        }
        return V1.p_2.a;
    }
}
