/*
 * Builds one of three pieces of content, chosen by kind, from an item and a payload. Kind 0
 * resolves a five-color D3 set from fixed values and theme defaults cached on the color scheme,
 * then passes it to G.u_2.b with three lambdas built from SettingsSectionLambda and
 * ComposeSectionLambda that share one state object. Kind 1 emits two nested nodes for one chat
 * message: a bold label, an action button for messages without an error, the message text as
 * markdown and a joined info line. Any other kind invokes the item as a Function1 on the payload
 * and passes the string it returns on.
 */
package app.settings;

import C0.i0_2;

import G.D3;
import G.E3;
import G.F3;
import G.G3;
import G.e0_2;
import G.g0_2;
import G.x3;

import H0.B_2;

import J.Z0_2;
import J.r0_2;

import app.onboarding.AppColors;
import app.onboarding.ValueProvider;
import app.onboarding.VoiceOrb;

import c0.u_2;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import s.c0_2;
import s.t_2;
import s.v_2;

public final class ItemCardLambda implements Function2 {
    public final int kind;
    public final Object item;
    /**
     * Its meaning depends on kind: a ChatState for kind 0, the bold label String for kind 1, and
     * otherwise the argument given to the item function.
     */
    public final Object payload;

    public ItemCardLambda(Object item, int kind, Object payload) {
        this.kind = kind;
        this.item = item;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        kotlin.Unit unit = V1.p_2.a;
        Object payloadRef = this.payload;
        Object itemValue = this.item;
        switch (this.kind) {
            case 0: {
                J.q_2 composer = (J.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    float borderWidth = E3.a;
                    long containerOverride = u_2.c;
                    long primaryColor = AppColors.colorPrimary;
                    long borderOverride = u_2.g;
                    e0_2 colors = (e0_2) composer.l(g0_2.a);
                    D3 themeColors = colors.Q;
                    // Theme defaults are built once and cached on the color scheme
                    if (themeColors == null) {
                        float elevation = I.u_2.a;
                        long defaultContainer = g0_2.c(colors, 35);
                        long defaultContent = g0_2.c(colors, I.u_2.e);
                        long defaultDisabledContent = g0_2.c(colors, I.u_2.d);
                        long defaultBorder = g0_2.c(colors, I.u_2.b);
                        long defaultDisabledBorder = g0_2.c(colors, I.u_2.f);
                        themeColors = new D3(defaultContainer, defaultContent, defaultDisabledContent, defaultBorder, defaultDisabledBorder);
                        colors.Q = themeColors;
                    }
                    // 16 marks an unspecified color, which falls back to the theme default
                    long containerColor = containerOverride != 16 ? containerOverride : themeColors.a;
                    // Container and content both take containerOverride when it is set, so they
                    // only split into themeColors.a and themeColors.b when the override equals 16.
                    long contentColor = containerOverride == 16 ? themeColors.b : containerOverride;
                    long disabledContentColor = borderOverride != 16 ? borderOverride : themeColors.c;
                    // The primary color fills the border slot; if primaryColor were 16 the theme's
                    // d value would be used, and any other value is used as is.
                    long borderColor = primaryColor == 16 ? themeColors.d : primaryColor;
                    long disabledBorderColor = borderOverride == 16 ? themeColors.e : borderOverride;
                    D3 resolved = new D3(containerColor, contentColor, disabledContentColor, borderColor, disabledBorderColor);
                    // One state object is captured by all three lambdas, so the title, the actions
                    // and the body all read the same value.
                    J.g0_2 stateRef = (J.g0_2) itemValue;
                    R.a_2 title = R.f_2.b(-741174800, new SettingsSectionLambda(0, stateRef), composer);
                    R.a_2 actions = R.f_2.b(239575982, new SettingsSectionLambda(1, stateRef), composer);
                    app.assistant.ChatState chat = (app.assistant.ChatState) payloadRef;
                    G.u_2.b(title, null, actions, R.f_2.b(1733780453, new ComposeSectionLambda(chat, 0, stateRef), composer), 0.0F, null, resolved, composer, 3462);
                }
                return unit;
            }
            case 1: {
                J.q_2 composer = (J.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    V.n_2 boxScope = V.n_2.a;
                    V.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.h(boxScope, 16, 12);
                    s.c_2 columnAlignment = s.k_2.a;
                    v_2 measurePolicy = t_2.a(new s.h_2(6), V.b_2.p, composer, 6);
                    int compoundKeyHash = composer.P;
                    r0_2 compositionScope = composer.n();
                    V.q_2 contentModifier = V.a_2.d(composer, paddedModifier);
                    t0.k_2.b.getClass();
                    t0.o_2 constructor = t0.j_2.b;
                    // Node sequence: composer.Z() opens the node, composer.O chooses between
                    // composer.m(constructor) and composer.i0(), then the measure policy, scope
                    // and modifier are applied through J.d_2.S; the inner node below repeats this
                    // sequence.
                    composer.Z();
                    if (composer.O) {
                        composer.m(constructor);
                    } else {
                        composer.i0();
                    }
                    t0.i_2 setMeasurePolicy = t0.j_2.e;
                    J.d_2.S(composer, measurePolicy, setMeasurePolicy);
                    t0.i_2 setDensity = t0.j_2.d;
                    J.d_2.S(composer, compositionScope, setDensity);
                    t0.i_2 setLayoutDirection = t0.j_2.f;
                    // The key hash is written only when composer.O is true or the value from
                    // composer.L() differs from it, so an unchanged hash is not written again.
                    if (composer.O || !j2.j_2.a(composer.L(), compoundKeyHash)) {
                        k.s_2.v(compoundKeyHash, composer, compoundKeyHash, setLayoutDirection);
                    }
                    t0.i_2 setModifier = t0.j_2.c;
                    J.d_2.S(composer, contentModifier, setModifier);
                    s.e0_2 columnPolicy = c0_2.a(s.k_2.a, V.b_2.n, composer, 48);
                    int innerKeyHash = composer.P;
                    r0_2 innerDensity = composer.n();
                    V.q_2 innerModifier = V.a_2.d(composer, boxScope);
                    composer.Z();
                    if (composer.O) {
                        composer.m(constructor);
                    } else {
                        composer.i0();
                    }
                    J.d_2.S(composer, columnPolicy, setMeasurePolicy);
                    J.d_2.S(composer, innerDensity, setDensity);
                    if (composer.O || !j2.j_2.a(composer.L(), innerKeyHash)) {
                        k.s_2.v(innerKeyHash, composer, innerKeyHash, setLayoutDirection);
                    }
                    J.d_2.S(composer, innerModifier, setModifier);
                    V.q_2 weightedModifier = k.s_2.C(boxScope, 1.0F);
                    Z0_2 typographyKey = G3.a;
                    i0_2 bodyStyle = ((F3) composer.l(typographyKey)).n;
                    long surfaceColor = AppColors.colorSecondary;
                    B_2 bold = B_2.j;
                    x3.b((String) payloadRef, weightedModifier, surfaceColor, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 196992, 0, 65496);
                    // This group is closed by the composer.q(false) after the error check; V and q
                    // calls must stay nested in this order.
                    composer.V(1456405427);
                    app.assistant.ChatMsg message = (app.assistant.ChatMsg) itemValue;
                    // Messages flagged as errors get no action button.
                    if (!message.error) {
                        // The key is "m" followed by the message index; for example, index 4 gives
                        // "m4".
                        String actionKey = "m" + message.index;
                        composer.V(1456406573);
                        // A new ValueProvider is built and stored through f0 only when composer.i
                        // reports a changed message or the stored value is still J.m_2.a;
                        // otherwise the stored lambda is reused.
                        boolean changedFlag = composer.i(message);
                        Object rememberedLambda = composer.L();
                        if (changedFlag || rememberedLambda == J.m_2.a) {
                            rememberedLambda = new ValueProvider(message, 1);
                            composer.f0(rememberedLambda);
                        }
                        Function0 function = (Function0) rememberedLambda;
                        composer.q(false);
                        VoiceOrb.ActionButton(actionKey, function, null, 0L, composer, 0);
                    }
                    composer.q(false);
                    composer.q(true);
                    app.ui.AppUtils.MarkdownText(message.text, null, composer, 0);
                    // Info line: tools used, cost and time
                    X1.b_2 items = z1.u_2.z();
                    ArrayList lookupNames = message.lookups;
                    // Names are joined with a Persian comma and a space, so ["a", "b"] adds the
                    // tools prefix followed by "a، b".
                    if (!lookupNames.isEmpty()) {
                        items.add("ابزار: ".concat(W1.o_2.r0(lookupNames, "، ", null, null, null, 62)));
                    }
                    String chargeLabel;
                    // A free message adds the free label and never a charge; a non-free message
                    // with a charge of 0 or less adds nothing here.
                    if (message.free) {
                        chargeLabel = "رایگان";
                        items.add(chargeLabel);
                    } else {
                        int charge = message.charge;
                        if (charge > 0) {
                            chargeLabel = "هزینه " + app.format.Formatter.instance.formatCharge(charge);
                            items.add(chargeLabel);
                        }
                    }
                    String timestamp = message.timestamp;
                    // The timestamp is added, with its digits localized, only when r2.k_2.s0
                    // returns false for it.
                    if (!r2.k_2.s0(timestamp)) {
                        app.format.Formatter formatter = app.format.Formatter.instance;
                        items.add(app.format.Formatter.localizeDigits(timestamp));
                    }
                    X1.b_2 distinctParts = z1.u_2.n(items);
                    composer.V(1733106615);
                    // When there are no parts nothing is emitted, but the group opened just above
                    // is still closed, so the V and q calls stay balanced on both paths.
                    if (!distinctParts.isEmpty()) {
                        // Parts are joined with " · "; for example, a free label and a timestamp
                        // produce "<free label> · <timestamp>".
                        String joinedText = W1.o_2.r0(distinctParts, " · ", null, null, null, 62);
                        i0_2 captionStyle = ((F3) composer.l(typographyKey)).o;
                        x3.b(joinedText, null, AppColors.subtle, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 384, 0, 65530);
                    }
                    composer.q(false);
                    // Closes the outer node; the inner node was closed after the action-button
                    // group.
                    composer.q(true);
                }
                return unit;
            }
            default: {
                J.q_2 composer2 = (J.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.C()) {
                    composer2.Q();
                } else {
                    // The item must be a Function1 whose result is a String; any other result
                    // fails the cast.
                    x3.b((String) ((Function1) itemValue).invoke(payloadRef), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return unit;
            }
        }
    }
}
