/*
 * Provides seven R.a_2 constants and one search field label built from
 * ContentLambdas.LambdaProductName. Bodies A to E come from MoreComposableBodies and bodies F and
 * G from ComposableBodies. The seven are blank finals filled in the static block, while the label
 * is initialised inline. Because the label is declared first, Java runs its initialiser before the
 * block.
 */
package app.onboarding;

public abstract class ComposableSingletonsExtra {
    public static final R.a_2 composableA;
    public static final R.a_2 composableB;
    public static final R.a_2 composableC;
    public static final R.a_2 composableD;
    public static final R.a_2 composableE;
    public static final R.a_2 composableF;
    public static final R.a_2 composableG;
    /** Label of the market search field (key is the name's hash code). */
    public static final R.a_2 searchFieldLabel = new R.a_2(-1573598750, ContentLambdas.LambdaProductName, false);

    static {
        // Each blank final must be assigned exactly once in this block or the class will not
        // compile; each local variable only holds the body before it is wrapped.
        MoreComposableBodies bodyA = MoreComposableBodies.extraABody;
        composableA = new R.a_2(1855366703, bodyA, false);
        MoreComposableBodies bodyB = MoreComposableBodies.extraBBody;
        composableB = new R.a_2(951019149, bodyB, false);
        MoreComposableBodies bodyC = MoreComposableBodies.extraCBody;
        composableC = new R.a_2(741463436, bodyC, false);
        MoreComposableBodies bodyD = MoreComposableBodies.extraDBody;
        composableD = new R.a_2(1197677301, bodyD, false);
        MoreComposableBodies bodyE = MoreComposableBodies.extraEBody;
        composableE = new R.a_2(1809172423, bodyE, false);
        ComposableBodies bodyF = ComposableBodies.extraFBody;
        composableF = new R.a_2(-1013635831, bodyF, false);
        ComposableBodies bodyG = ComposableBodies.extraGBody;
        composableG = new R.a_2(-958954056, bodyG, false);
    }
}
