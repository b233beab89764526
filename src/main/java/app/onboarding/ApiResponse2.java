package app.onboarding;

import kotlin.jvm.functions.Function1;

public final class ApiResponse2 extends j2.k_2 implements Function1 {
    public static final ApiResponse2 INSTANCE = new ApiResponse2(1);

    @Override
    public Object invoke(Object obj) {
        return null;
    }

    public ApiResponse2(int arity) {
        super(arity);
    }
}
