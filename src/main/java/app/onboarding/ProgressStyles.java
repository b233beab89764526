/*
 * Six shared composable lambdas, one for each LabelLambda entry from Label22 to Label27, each
 * built once at class load with its own fixed key and the same false flag.
 */
package app.onboarding;

import app.compose.internal.ComposableLambdaImpl;

public abstract class ProgressStyles {

    public static final ComposableLambdaImpl label22 = new ComposableLambdaImpl(1754714327, LabelLambda.Label22, false);

    public static final ComposableLambdaImpl label23 = new ComposableLambdaImpl(-1107979263, LabelLambda.Label23, false);

    public static final ComposableLambdaImpl label24 = new ComposableLambdaImpl(-711087783, LabelLambda.Label24, false);

    public static final ComposableLambdaImpl label25 = new ComposableLambdaImpl(-1357572117, LabelLambda.Label25, false);

    public static final ComposableLambdaImpl label26 = new ComposableLambdaImpl(885734953, LabelLambda.Label26, false);

    public static final ComposableLambdaImpl label27 = new ComposableLambdaImpl(-1363757697, LabelLambda.Label27, false);
}
