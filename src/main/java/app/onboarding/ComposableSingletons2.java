/*
 * Holds shared R.a_2 values as public static finals. Each value is built once, when the class is
 * first initialised, from its own constant int, a body taken from ComposableBodies,
 * MoreComposableBodies or LabelLambda, and false. Callers then read these values as constants. The
 * class is abstract, so the fields are reached statically and never through an instance.
 */
package app.onboarding;

public abstract class ComposableSingletons2 {
    public static final R.a_2 composableA = new R.a_2(1936172645, ComposableBodies.composableABody, false);
    public static final R.a_2 composableB = new R.a_2(-1607726763, ComposableBodies.composableBBody, false);
    public static final R.a_2 composableC = new R.a_2(2134620570, ComposableBodies.composableCBody, false);
    public static final R.a_2 composableD = new R.a_2(-332815144, MoreComposableBodies.composableDBody, false);
    public static final R.a_2 composableE = new R.a_2(-1817870695, MoreComposableBodies.composableEBody, false);
    public static final R.a_2 composableF = new R.a_2(-1965165091, MoreComposableBodies.composableFBody, false);
    public static final R.a_2 composableG = new R.a_2(-1293423033, ComposableBodies.composableGBody, false);
    public static final R.a_2 composableH = new R.a_2(-434189127, MoreComposableBodies.composableHBody, false);
    public static final R.a_2 composableI = new R.a_2(-1526285533, ComposableBodies.composableIBody, false);
    public static final R.a_2 composableJ = new R.a_2(1050783618, ComposableBodies.composableJBody, false);
    public static final R.a_2 composableK = new R.a_2(1917290816, ComposableBodies.composableKBody, false);
    public static final R.a_2 composableL = new R.a_2(2100089676, ComposableBodies.composableLBody, false);
    public static final R.a_2 composableM = new R.a_2(-1365449357, ComposableBodies.composableMBody, false);
    public static final R.a_2 composableN = new R.a_2(-966726919, ComposableBodies.composableNBody, false);
    public static final R.a_2 composableO = new R.a_2(-1335475964, ComposableBodies.composableOBody, false);
    public static final R.a_2 composableP = new R.a_2(-1086855539, ComposableBodies.composablePBody, false);
    public static final R.a_2 composableQ = new R.a_2(-165214630, ComposableBodies.composableQBody, false);
    public static final R.a_2 composableR = new R.a_2(399648884, ComposableBodies.composableRBody, false);
    public static final R.a_2 composableS = new R.a_2(1760396786, ComposableBodies.composableSBody, false);
    // Button labels of the rate alert form and the widget section (keys are the names' hash codes).
    public static final R.a_2 itemActionContent = new R.a_2(-1512468208, LabelLambda.Label11, false);
    /**
     * These four fields take LabelLambda.Label12 to Label15 in declaration order, continuing from
     * Label11 above.
     */
    public static final R.a_2 submitContent = new R.a_2(703054145, LabelLambda.Label12, false);
    public static final R.a_2 dismissContent = new R.a_2(-75363697, LabelLambda.Label13, false);
    public static final R.a_2 openFormContent = new R.a_2(-1361302933, LabelLambda.Label14, false);
    public static final R.a_2 pinWidgetContent = new R.a_2(1851430400, LabelLambda.Label15, false);
}
