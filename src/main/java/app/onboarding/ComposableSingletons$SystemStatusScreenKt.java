// App-own: the crash-report section's button labels ("ارسال گزارش" and "بستن", LabelLambda 3 and 4).
package app.onboarding;

import composable.ComposableLambda;

public final class ComposableSingletons$SystemStatusScreenKt {
    public static final ComposableLambda sendReportContent = ComposableSingletons.LambdaRefreshLabel;
    public static final ComposableLambda secondaryActionContent = ComposableSingletons.LambdaAddLabel;

    private ComposableSingletons$SystemStatusScreenKt() {
    }
}
