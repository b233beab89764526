package app.onboarding;

public final class ResumeContinuation extends b2.c_2 {
    public Object result;
    public int label;
    public String key;
    public J.g0_2 stateHolder;

    public ResumeContinuation(Z1.d_2 completion) {
        super(completion);
    }

    @Override
    public final Object g(Object obj) {
        this.result = obj;
        // flags the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters l with this continuation, so it resumes from the stored result.
        return app.panel.OnboardingUi.setOnboardingStep(null, null, this);
    }
}
