/*
 * Composable restart function that redraws one of five views, chosen by switchId, from three
 * stored Object arguments. invoke ORs the stored flags with 1, passes them through
 * StateFactory.updateChangedFlags, then casts the arguments to the types the chosen renderer
 * expects. The argument order differs by case: the gold price row takes firstArg first, while the
 * others take secondArg, thirdArg, then firstArg.
 */
package app.onboarding;

import app.assistant.ChatMsg;
import app.assistant.MultipartPart;
import app.core.Unit;
import app.panel.OnboardingUi;
import app.ui.ColorUtils;
import app.ui.AppUtils;
import app.state.Composer;
import app.state.StateFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

public final class ParameterizedLambda implements Function2 {
    public final Object secondArg;
    public final Object thirdArg;
    public final Object firstArg;
    public final int changedFlags;
    public final int switchId;

    /**
     * Typed constructor for the gold price row. It always sets switchId to 1, so invoke casts the
     * Double and the two Strings back in the order they were stored.
     */
    public ParameterizedLambda(Double firstArg, String secondArg, String thirdArg, int changedFlags) {
        this.switchId = 1;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.changedFlags = changedFlags;
    }

    /**
     * The caller must pair switchId with values of the matching types; a mismatch only shows up as
     * a ClassCastException when invoke runs. Any switchId outside 0 to 3, such as 4 or -1, selects
     * renderPart.
     */
    public ParameterizedLambda(Object secondArg, Object thirdArg, Object firstArg, int changedFlags, int switchId) {
        this.switchId = switchId;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.firstArg = firstArg;
        this.changedFlags = changedFlags;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        Composer q = (Composer) composer;
        int updateChangedFlags = StateFactory.updateChangedFlags(changedFlags | 1);

        switch (switchId) {
            case 0:
                AssistantScreensKt.renderMessageGroup((String) secondArg, (String) thirdArg, (ChatMsg) firstArg, q, updateChangedFlags);
                break;
            case 1:
                // The composer is cast to runtime.ComposerImpl for this case only, so a different
                // Composer implementation fails here.
                AppUtils.GoldPriceRow((Double) firstArg, (String) secondArg, (String) thirdArg, (runtime.ComposerImpl) q, updateChangedFlags);
                break;
            case 2:
                OnboardingUi.ProductEditor((JSONObject) secondArg, (JSONObject) thirdArg, (Function2) firstArg, q, updateChangedFlags);
                break;
            case 3:
                OnboardingUi.productActions((JSONObject) secondArg, (JSONObject) thirdArg, (Function0) firstArg, q, updateChangedFlags);
                break;
            default:
                ColorUtils.renderPart((MultipartPart) secondArg, (Function1) thirdArg, (Function1) firstArg, q, updateChangedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
