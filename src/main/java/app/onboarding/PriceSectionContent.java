/*
 * Draws one of two screen sections from the same three-argument d call, chosen by mode: a
 * calculator that turns a gold weight, karat, wage, profit and tax into a priced breakdown, or a
 * market search that shows results for a typed product name. The class keeps no state of its own
 * beyond final references; every value comes from the J.g0_2 holders passed to a constructor. Edit
 * callbacks are StateSetterFunction objects built around those same holders, so each later call of
 * d reads the edited text back. The search mode hands its holders and a coroutine scope to
 * LaunchActionLambda, and those are the holders the search branch later reads as a loading flag, a
 * message and a JSONObject result. Callback objects are cached through composer.L and composer.f0,
 * and rebuilt only when the holder they depend on changes or the slot has none yet.
 */
package app.onboarding;

import G.F3;
import G.G3;
import G.Y2;
import G.Z2;
import G.q3;
import G.x3;

import androidx.compose.foundation.layout.FillElement;

import app.assistant.CurrencyRates;
import app.assistant.Me;
import app.assistant.UpdateManager;
import app.common.CommonUtils;
import app.format.Formatter;
import app.settings.ComposableScreens;
import app.settings.ScreenFunction;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One instance serves one section for its whole life, since mode is fixed by the constructor used.
 * The field names fit only the calculator; in search mode karat, wage and stats hold other kinds
 * of values, as noted on each field.
 */
public final class PriceSectionContent implements i2.c_2 {
    /**
     * 0 selects the search branch of d. The calculator constructor sets 1, and any value other
     * than 0 reaches the default branch, which is the calculator.
     */
    public final int mode;
    /**
     * Text holder: the product name in search mode, the weight in grams in calculator mode.
     */
    public final J.g0_2 query;
    /**
     * Calculator: the selected karat text. Search: read as a Boolean that disables the search
     * button while true, and also passed to ComposableScreens for the button content.
     */
    public final J.g0_2 karat;
    /**
     * Calculator: the wage percent text. Search: a nullable String shown under the button when
     * present.
     */
    public final J.g0_2 wage;
    /**
     * Calculator: the profit percent text. Search: the nullable JSONObject result, where null
     * hides the whole result area.
     */
    public final J.g0_2 stats;
    /**
     * Typed as Object because it carries a different kind of value per mode: the x2.e_2 coroutine
     * scope for search, the tax percent holder for the calculator. d casts it inside each branch,
     * so passing the wrong kind to a constructor fails there with ClassCastException.
     */
    public final Object extra;

    // Market price search section.
    public PriceSectionContent(J.g0_2 state, J.g0_2 mutableState, J.g0_2 mutableState2, J.g0_2 mutableState3, x2.e_2 coroutineScope) {
        // Argument order differs from field order here: mutableState becomes karat, mutableState2
        // wage, mutableState3 stats.
        this.mode = 0;
        this.query = state;
        this.extra = coroutineScope;
        this.karat = mutableState;
        this.wage = mutableState2;
        this.stats = mutableState3;
    }

    // Gold price calculator section.
    public PriceSectionContent(J.g0_2 query, J.g0_2 karat, J.g0_2 wage, J.g0_2 stats, J.g0_2 extra) {
        // Fields are assigned in argument order, and extra receives the tax holder as a J.g0_2.
        this.mode = 1;
        this.query = query;
        this.karat = karat;
        this.wage = wage;
        this.stats = stats;
        this.extra = extra;
    }

    /**
     * Draws the section for the current holder values each time it is called. obj is unused, obj2
     * must be the J.q_2 composer and obj3 a Number of flag bits. Neither branch calls setValue on
     * a holder; they only read holders and hand them to callbacks.
     */
    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        try {
            kotlin.Unit unit = V1.p_2.a;
            Object extra = this.extra;
            J.g0_2 stats = this.stats;
            J.g0_2 wage = this.wage;
            J.g0_2 karat = this.karat;
            // companion is compared against what composer.L() returns. A slot holding it has no
            // cached callback yet, so a new one is created and stored with composer.f0.
            J.a0_2 companion = J.m_2.a;
            J.g0_2 st = this.query;
            switch (this.mode) {
                default: {
                    J.q_2 composer = (J.q_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    // When the flags masked with 0x11 equal 16 and composer.C() is true, only
                    // composer.Q() runs and nothing of the section is emitted for this call.
                    if ((intValue & 0x11) == 16 && composer.C()) {
                        composer.Q();
                    } else {
                        String weight = (String) st.getValue();
                        composer.V(-220903238);
                        // The setter is rebuilt when composer.g reports that st changed or when
                        // the slot is still empty, so the cached callback always wraps the holder
                        // currently in st.
                        boolean weightChanged = composer.g(st);
                        Object onWeightChange = composer.L();
                        if (weightChanged || onWeightChange == companion) {
                            onWeightChange = new StateSetterFunction(29, st);
                            composer.f0(onWeightChange);
                        }
                        Function1 weightCallback = (Function1) onWeightChange;
                        composer.q(false);
                        // The weight field shows the raw text. The value is read again as a number
                        // only in the calculation below, so any text can be typed, but
                        // out-of-range values hide the breakdown.
                        CommonUtils.EditableField(weight, weightCallback, "\u0648\u0632\u0646", null, "\u06af\u0631\u0645", composer, 24960, 8);
                        // The karat choices are fixed. The calculation divides the chosen number
                        // by 18, so 24 gives 24/18 ≈ 1.333 times the base price.
                        List karatOptions = W1.p_2.c0(new String[]{"18", "21", "22", "24"});
                        String karatValue = (String) karat.getValue();
                        composer.V(-220899962);
                        Object karatLabel = composer.L();
                        // ScreenFunction(21) depends on no holder, so it is created once, when the
                        // slot is empty, and reused on every later call.
                        if (karatLabel == companion) {
                            karatLabel = new ScreenFunction(21);
                            composer.f0(karatLabel);
                        }
                        Function1 karatLabelCallback = (Function1) karatLabel;
                        composer.q(false);
                        composer.V(-220899047);
                        boolean karatChanged = composer.g(karat);
                        Object onKaratChange = composer.L();
                        if (karatChanged || onKaratChange == companion) {
                            onKaratChange = new StateSetterFunction(0, karat);
                            composer.f0(onKaratChange);
                        }
                        Function1 karatCallback = (Function1) onKaratChange;
                        composer.q(false);
                        CommonUtils.LabeledSelector("\u0639\u06cc\u0627\u0631", karatOptions, karatValue, karatLabelCallback, karatCallback, null, composer, 3126, 32);
                        s.h_2 spacing = new s.h_2(8);
                        V.n_2 modifier = V.n_2.a;
                        s.e0_2 rowPolicy = s.c0_2.a(spacing, V.b_2.m, composer, 6);
                        int keyHash = composer.P;
                        J.r0_2 localMap = composer.n();
                        V.q_2 materialized = V.a_2.d(composer, modifier);
                        t0.o_2 nodeConstructor = t0.j_2.b;
                        // The block opened at composer.Z() and closed by composer.q(true) after
                        // the tax field holds the wage, profit and tax fields together. composer.O
                        // chooses between composer.m(nodeConstructor) and composer.i0(), and the
                        // J.d_2.S calls then apply rowPolicy, localMap and materialized.
                        composer.Z();
                        if (composer.O) {
                            composer.m(nodeConstructor);
                        } else {
                            composer.i0();
                        }
                        J.d_2.S(composer, rowPolicy, t0.j_2.e);
                        J.d_2.S(composer, localMap, t0.j_2.d);
                        t0.i_2 setKeyHash = t0.j_2.f;
                        // k.s_2.v runs when composer.O is set or when the value from composer.L()
                        // does not match keyHash.
                        if (composer.O || !j2.j_2.a(composer.L(), keyHash)) {
                            k.s_2.v(keyHash, composer, keyHash, setKeyHash);
                        }
                        J.d_2.S(composer, materialized, t0.j_2.c);
                        String wageValue = (String) wage.getValue();
                        composer.V(1796788375);
                        boolean wageChanged = composer.g(wage);
                        Object onWageChange = composer.L();
                        if (wageChanged || onWageChange == companion) {
                            onWageChange = new StateSetterFunction(1, wage);
                            composer.f0(onWageChange);
                        }
                        Function1 wageCallback = (Function1) onWageChange;
                        composer.q(false);
                        // The three percentage fields share one shape. Each caches its
                        // StateSetterFunction against its own holder, so a change to one holder
                        // rebuilds only that field's setter.
                        CommonUtils.EditableField(wageValue, wageCallback, "\u0627\u062c\u0631\u062a", k.s_2.C(modifier, 1.0F), "\u066a", composer,
                                24960, 0);
                        String profitValue = (String) stats.getValue();
                        composer.V(1796790969);
                        boolean profitChanged = composer.g(stats);
                        Object onProfitChange = composer.L();
                        if (profitChanged || onProfitChange == companion) {
                            onProfitChange = new StateSetterFunction(2, stats);
                            composer.f0(onProfitChange);
                        }
                        Function1 profitCallback = (Function1) onProfitChange;
                        composer.q(false);
                        CommonUtils.EditableField(profitValue, profitCallback, "\u0633\u0648\u062f", k.s_2.C(modifier, 1.0F), "\u066a", composer, 24960, 0);
                        // In this mode extra is the tax holder. It is cast once here and read
                        // again below for the tax percent.
                        J.g0_2 type2 = (J.g0_2) extra;
                        String taxValue = (String) type2.getValue();
                        composer.V(1796793494);
                        boolean taxChanged = composer.g(type2);
                        Object onTaxChange = composer.L();
                        if (taxChanged || onTaxChange == companion) {
                            onTaxChange = new StateSetterFunction(3, type2);
                            composer.f0(onTaxChange);
                        }
                        Function1 taxCallback = (Function1) onTaxChange;
                        composer.q(false);
                        CommonUtils.EditableField(taxValue, taxCallback, "\u0645\u0627\u0644\u06cc\u0627\u062a", k.s_2.C(modifier, 1.0F),
                                "\u066a", composer, 24960, 0);
                        composer.q(true);
                        // The calculation runs only after all fields are drawn, so the inputs stay
                        // visible even when no breakdown can be shown.
                        Double weightGrams = r2.r_2.a0((String) st.getValue());
                        double zero = 0.0;
                        // Only weights in (0, 100000] grams are accepted.
                        if (weightGrams == null || !(weightGrams.doubleValue() > 0.0) || !(weightGrams.doubleValue() <= 100000.0)) {
                            // A null, zero, negative or too large weight becomes null here, which
                            // skips the whole breakdown below.
                            weightGrams = null;
                        }
                        // A missing gold rate counts as 0. Since a rate of 0 or less also hides
                        // the breakdown, only the input fields appear without a positive rate.
                        V1.i_2 latestRate = CurrencyRates.latestRate(CurrencyRates.INSTANCE, "gold");
                        double pricePerGram;
                        if (latestRate != null) {
                            pricePerGram = ((Number) latestRate.e).doubleValue();
                        } else {
                            pricePerGram = 0.0;
                        }
                        // Worked case: weight 10, rate 1,000,000, karat 18, wage 20, profit and
                        // tax fields unreadable. That gives goldValue 10,000,000, wageAmount
                        // 2,000,000 and subtotal 12,000,000. Profit at the default 7 is 840,000,
                        // tax at the default 10 on 2,840,000 is 284,000, and the final price is
                        // 13,124,000.
                        if (weightGrams != null && pricePerGram > 0.0) {
                            double basePrice = weightGrams * pricePerGram;
                            // A karat text that yields null falls back to 18, which leaves
                            // basePrice unscaled.
                            Integer karatNumber = r2.s_2.i0((String) karat.getValue());
                            // The rate is per gram of 18 karat gold.
                            double goldValue = (karatNumber != null ? karatNumber.intValue() : 18) / 18.0 * basePrice;
                            Double wagePercent = r2.r_2.a0((String) wage.getValue());
                            // Unreadable wage text counts as 0 percent, unlike profit and tax,
                            // which fall back to non-zero defaults.
                            double wageRate = wagePercent != null ? wagePercent.doubleValue() : zero;
                            double hundred = 100;
                            double wageAmount = wageRate * goldValue / hundred;
                            double subtotal = goldValue + wageAmount;
                            Double profitPercent = r2.r_2.a0((String) stats.getValue());
                            // Profit is a percent of gold plus wage, using 7 when the field text
                            // yields null.
                            double profitAmount = (profitPercent != null ? profitPercent.doubleValue() : 7.0) * subtotal / hundred;
                            Double taxPercent = r2.r_2.a0((String) type2.getValue());
                            // Tax applies to wage and profit only.
                            double taxAmount = (wageAmount + profitAmount) * (taxPercent != null ? taxPercent.doubleValue() : 10.0) / hundred;
                            J.Z0_2 colorSchemeLocal = G.g0_2.a;
                            G.f1_2.e(null, 0.0F, ((G.e0_2) composer.l(colorSchemeLocal)).B, composer, 0);
                            Formatter instance = Formatter.instance;
                            CommonUtils.LabeledValueRow("\u0628\u0647\u0627\u06cc \u0637\u0644\u0627", instance.formatPrice(goldValue), false, 0L, composer, 6, 12);
                            CommonUtils.LabeledValueRow("\u0627\u062c\u0631\u062a", instance.formatPrice(wageAmount), false, 0L, composer, 6, 12);
                            CommonUtils.LabeledValueRow("\u0633\u0648\u062f \u0641\u0631\u0648\u0634\u0646\u062f\u0647", instance.formatPrice(profitAmount),
                                    false, 0L, composer, 6, 12);
                            CommonUtils.LabeledValueRow("\u0645\u0627\u0644\u06cc\u0627\u062a (\u0631\u0648\u06cc \u0627\u062c\u0631\u062a \u0648 \u0633\u0648\u062f)",
                                    instance.formatPrice(taxAmount), false, 0L, composer, 6, 12);
                            // The final price adds gold, wage, profit and tax once each as
                            // subtotal + profit + tax. Only this row is drawn with the emphasis
                            // flag set and Dimens.primaryColor.
                            CommonUtils.LabeledValueRow("\u0642\u06cc\u0645\u062a \u0646\u0647\u0627\u06cc\u06cc",
                                    instance.formatPrice(subtotal + profitAmount + taxAmount), true, Dimens.primaryColor, composer, 3462, 0);
                            // The per-gram line shows the raw rate, not the rate scaled by the
                            // chosen karat.
                            String perGramText = B.r_2.B("\u0647\u0631 \u06af\u0631\u0645 \u0637\u0644\u0627\u06cc \u06f1\u06f8 \u0639\u06cc\u0627\u0631: ",
                                    instance.formatPrice(pricePerGram));
                            C0.i0_2 labelStyle = ((F3) composer.l(G3.a)).l;
                            x3.b(perGramText, null, ((G.e0_2) composer.l(colorSchemeLocal)).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, labelStyle, composer, 0, 0, 65530);
                        }
                    }
                    // Returned whether or not the breakdown was drawn.
                    return unit;
                }
                case 0: {
                    J.q_2 composer2 = (J.q_2) obj2;
                    int intValue2 = ((Number) obj3).intValue();
                    if ((intValue2 & 0x11) == 16 && composer2.C()) {
                        composer2.Q();
                    } else {
                        // This composer.V is closed by composer.q(false), either at the start of
                        // the phone branch or at the end of the other branch. Any new branch must
                        // close it too.
                        composer2.V(1095318782);
                        // The user check is repeated on every call, so the branch taken follows
                        // the current result of UpdateManager.getUser().
                        Me me = UpdateManager.getUser();
                        // Market search is only offered to signed-in users.
                        if (me != null && me.hasPhone()) {
                            composer2.q(false);
                            J.Z0_2 typographyLocal = G3.a;
                            C0.i0_2 bodyStyle = ((F3) composer2.l(typographyLocal)).l;
                            long mutedColor = Dimens.mutedColor;
                            x3.b("\u0642\u06cc\u0645\u062a \u0647\u0645\u06cc\u0646 \u06a9\u0627\u0644\u0627 \u062f\u0631 \u062f\u06cc\u062c\u06cc\u200c\u06a9\u0627\u0644\u0627 \u0648 \u0628\u0627\u0633\u0644\u0627\u0645\u061b \u0646\u0627\u0645 \u0631\u0627 \u0628\u0627 \u0628\u0631\u0646\u062f \u0648 \u0645\u062f\u0644 \u0628\u0646\u0648\u06cc\u0633\u06cc\u062f.",
                                    null, mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer2,
                                    390, 0, 65530);
                            // The text field reads query and writes it through
                            // StateSetterFunction(14, st). Its label comes from
                            // ComposableSingletonsExtra.searchFieldLabel.
                            String s7 = (String) st.getValue();
                            x.d_2 shape = ((Y2) composer2.l(Z2.a)).c;
                            q3 rememberTextStyle = CommonUtils.rememberTextStyle(composer2);
                            V.n_2 modifier = V.n_2.a;
                            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                            composer2.V(1095330267);
                            boolean queryChanged = composer2.g(st);
                            Object onQueryChange = composer2.L();
                            if (queryChanged || onQueryChange == companion) {
                                onQueryChange = new StateSetterFunction(14, st);
                                composer2.f0(onQueryChange);
                            }
                            Function1 queryCallback = (Function1) onQueryChange;
                            composer2.q(false);
                            G.o2_2.a(s7, queryCallback, fillWidth, false, false, null, ComposableSingletonsExtra.searchFieldLabel, null, null, null, null, null,
                                    null, false, null, null, null, true, 0, 0, null, shape, rememberTextStyle, composer2, 1573248, 12582912,
                                    0, 1966008);
                            composer2.V(1095337139);
                            boolean changed3 = composer2.g(st);
                            x2.e_2 coroutineScope = (x2.e_2) extra;
                            // The search action is rebuilt when either the query holder or the
                            // coroutine scope changes, so it always holds the scope currently in
                            // extra. It receives karat, query, wage and stats, the same holders
                            // this branch reads back as loading flag, text, message and result.
                            boolean invalid = changed3 | composer2.i(coroutineScope);
                            Object onSearch = composer2.L();
                            if (invalid || onSearch == companion) {
                                onSearch = new LaunchActionLambda(coroutineScope, this.karat, this.query, this.wage, this.stats, 2);
                                composer2.f0(onSearch);
                            }
                            Function0 searchCallback = (Function0) onSearch;
                            composer2.q(false);
                            // Enabled while not loading and the query has at least three characters.
                            G.f1_2.b(searchCallback, null,
                                    !(Boolean) karat.getValue()
                                    && r2.k_2.K0((String) st.getValue()).toString().length() >= 3, null, null, null,
                                    null, null, null, R.f_2.b(1362361989, new ComposableScreens(4, karat), composer2), composer2, 805306368, 506);
                            // A non-null String in wage is shown in Dimens.accentColor, and null
                            // shows nothing. The surrounding composer.V and composer.q(false) pair
                            // is emitted either way.
                            String s9 = (String) wage.getValue();
                            composer2.V(1095341139);
                            if (s9 != null) {
                                x3.b(s9, null, Dimens.accentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                        null, ((F3) composer2.l(typographyLocal)).l, composer2, 384, 0, 65530);
                            }
                            composer2.q(false);
                            // The result keys read are count, min, median, sources, left and
                            // limit. org.json opt getters return 0 for missing numbers read with
                            // optInt or optLong, NaN for optDouble and false for optBoolean, so a
                            // missing key still yields a value to draw.
                            JSONObject result = (JSONObject) stats.getValue();
                            if (result != null) {
                                G.f1_2.e(null, 0.0F, Dimens.dividerColor, composer2, 384);
                                // A count of 0, or a missing count, shows only the no-match
                                // message in place of prices and sources. The quota line below is
                                // still drawn.
                                if (result.optInt("count") == 0) {
                                    composer2.V(-403970640);
                                    x3.b("\u0622\u06af\u0647\u06cc \u0647\u0645\u200c\u0646\u0627\u0645\u06cc \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f\u061b \u0646\u0627\u0645 \u0631\u0627 \u06a9\u0648\u062a\u0627\u0647\u200c\u062a\u0631 \u06cc\u0627 \u062f\u0642\u06cc\u0642\u200c\u062a\u0631 \u0628\u0646\u0648\u06cc\u0633\u06cc\u062f.",
                                            null, mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                            null, composer2, 390, 0, 131066);
                                    composer2.q(false);
                                } else {
                                    composer2.V(-403813191);
                                    Formatter instance2 = Formatter.instance;
                                    // min and median go straight to formatPrice, so a missing key
                                    // arrives there as NaN.
                                    CommonUtils.LabeledValueRow("\u06a9\u0645\u062a\u0631\u06cc\u0646 \u0642\u06cc\u0645\u062a",
                                            instance2.formatPrice(result.optDouble("min")), true, Dimens.primaryColor, composer2, 3462, 0);
                                    CommonUtils.LabeledValueRow("\u0642\u06cc\u0645\u062a \u0645\u06cc\u0627\u0646\u0647 (\u0642\u0627\u0628\u0644\u200c\u0627\u062a\u06a9\u0627\u062a\u0631)",
                                            instance2.formatPrice(result.optDouble("median")), false, 0L, composer2, 6, 12);
                                    x3.b(Formatter.formatNumber(result.optLong("count"), 0)
                                            .concat(" \u0622\u06af\u0647\u06cc \u0647\u0645\u200c\u0646\u0627\u0645\u061b \u0622\u06af\u0647\u06cc\u200c\u0647\u0627 \u0645\u0645\u06a9\u0646 \u0627\u0633\u062a \u06a9\u0627\u0644\u0627\u06cc \u06a9\u0627\u0645\u0644\u0627\u064b \u06cc\u06a9\u0633\u0627\u0646 \u0646\u0628\u0627\u0634\u0646\u062f."),
                                            null, mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                            ((F3) composer2.l(typographyLocal)).o, composer2, 384, 0, 65530);
                                    // A missing sources array is treated as empty, so no
                                    // per-source block is drawn.
                                    JSONArray sources = result.optJSONArray("sources");
                                    if (sources == null) {
                                        sources = new JSONArray();
                                    }
                                    int sourceCount = sources.length();
                                    for (int sourceIndex = 0; sourceIndex < sourceCount; sourceIndex++) {
                                        // getJSONObject throws when an element is not an object.
                                        // The catch at the end of d rethrows it unchanged, which
                                        // ends this call partway through drawing.
                                        JSONObject source = sources.getJSONObject(sourceIndex);
                                        String title = source.optString("title");
                                        J.Z0_2 sourceTypographyLocal = G3.a;
                                        C0.i0_2 titleStyle = ((F3) composer2.l(sourceTypographyLocal)).i;
                                        long titleColor = Dimens.titleColor;
                                        x3.b(title, androidx.compose.foundation.layout.b_2.j(modifier, 0.0F, 6, 0.0F, 0.0F,
                                                13), titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                                null, titleStyle, composer2, 432, 0, 65528);
                                        JSONArray items = source.optJSONArray("items");
                                        if (items == null) {
                                            items = new JSONArray();
                                        }
                                        // A source is drawn as failed unless its ok flag is true,
                                        // and a missing ok counts as false. Failed sources still
                                        // run the item loop below, so any items they carry are
                                        // listed.
                                        if (!source.optBoolean("ok")) {
                                            composer2.V(-403101369);
                                            C0.i0_2 noticeStyle = ((F3) composer2.l(sourceTypographyLocal)).l;
                                            x3.b("\u0627\u0644\u0627\u0646 \u062c\u0648\u0627\u0628 \u0646\u062f\u0627\u062f.",
                                                    null, Dimens.mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                                    0, 0, null, noticeStyle, composer2, 390, 0, 65530);
                                            composer2.q(false);
                                        } else {
                                            // An ok source with no items shows a notice. With
                                            // items it opens an empty group, so both paths close
                                            // with the same composer.q(false).
                                            if (items.length() == 0) {
                                                composer2.V(-402971262);
                                                C0.i0_2 noticeStyle = ((F3) composer2.l(sourceTypographyLocal)).l;
                                                x3.b("\u0646\u062a\u06cc\u062c\u0647\u0654 \u0647\u0645\u200c\u0646\u0627\u0645\u06cc \u0646\u0628\u0648\u062f.",
                                                        null, Dimens.mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                                                        false, 0, 0, null, noticeStyle, composer2, 390, 0, 65530);
                                            } else {
                                                composer2.V(-402885733);
                                            }
                                            composer2.q(false);
                                        }
                                        composer2.V(1095383432);
                                        // At most six listings per source.
                                        int shownCount = Math.min(items.length(), 6);
                                        // Example: a source with 9 items lists items 0 through 5,
                                        // while a source with 2 items lists just those 2.
                                        for (int itemIndex = 0; itemIndex < shownCount; itemIndex++) {
                                            JSONObject item = items.getJSONObject(itemIndex);
                                            FillElement rowModifier = androidx.compose.foundation.layout.c_2.a;
                                            V.h_2 verticalAlignment = V.b_2.n;
                                            s.e0_2 rowPolicy = s.c0_2.a(s.k_2.a, verticalAlignment, composer2, 48);
                                            int keyHash = composer2.P;
                                            J.r0_2 localMap = composer2.n();
                                            V.q_2 materialized = V.a_2.d(composer2, rowModifier);
                                            t0.o_2 nodeConstructor = t0.j_2.b;
                                            composer2.Z();
                                            if (composer2.O) {
                                                composer2.m(nodeConstructor);
                                            } else {
                                                composer2.i0();
                                            }
                                            J.d_2.S(composer2, rowPolicy, t0.j_2.e);
                                            J.d_2.S(composer2, localMap, t0.j_2.d);
                                            t0.i_2 setKeyHash = t0.j_2.f;
                                            if (composer2.O || !j2.j_2.a(composer2.L(), keyHash)) {
                                                k.s_2.v(keyHash, composer2, keyHash, setKeyHash);
                                            }
                                            J.d_2.S(composer2, materialized, t0.j_2.c);
                                            // Names pass through Formatter.normalizeName before
                                            // display, and a missing name arrives as the string
                                            // optString returns for absent keys.
                                            String rawName = item.optString("name");
                                            String name = Formatter.normalizeName(rawName);
                                            V.q_2 nameModifier = k.s_2.C(modifier, 1.0F);
                                            J.Z0_2 itemTypographyLocal = G3.a;
                                            x3.b(name, nameModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2,
                                                    0, null, ((F3) composer2.l(itemTypographyLocal)).l, composer2, 0, 3120, 55292);
                                            // Item prices use formatNumber with 0 as the second
                                            // argument, not formatPrice as in the summary rows. A
                                            // missing price becomes NaN.
                                            String price = Formatter.formatNumber(item.optDouble("price"), 0);
                                            C0.i0_2 priceStyle = ((F3) composer2.l(itemTypographyLocal)).l;
                                            x3.b(price, null, 0L, 0L, null, H0.B_2.j, null, 0L, null, null, 0L, 0,
                                                    false, 0, 0, null, priceStyle, composer2, 196608, 0, 65502);
                                            // Closes the node opened by composer.Z() for this
                                            // item, since every item opens and closes its own.
                                            composer2.q(true);
                                        }
                                        composer2.q(false);
                                    }
                                    composer2.q(false);
                                }
                                // The quota line is drawn for every non-null result, including the
                                // no-match case. Missing left or limit values show as 0.
                                String s10 = "\u062c\u0633\u062a\u200c\u0648\u062c\u0648\u06cc \u0628\u0627\u0642\u06cc\u200c\u0645\u0627\u0646\u062f\u0647\u0654 \u0627\u0645\u0631\u0648\u0632: "
                                        + Formatter.formatNumber(result.optLong("left"), 0) + " \u0627\u0632 "
                                        + Formatter.formatNumber(result.optLong("limit"), 0);
                                C0.i0_2 quotaStyle = ((F3) composer2.l(G3.a)).o;
                                x3.b(s10, null, Dimens.mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                        null, quotaStyle, composer2, 384, 0, 65530);
                            }
                        } else {
                            // With no user record, or one whose hasPhone() is false, only this
                            // prompt is drawn and no holder value is read.
                            x3.b("\u0628\u0631\u0627\u06cc \u062c\u0633\u062a\u200c\u0648\u062c\u0648\u06cc \u0642\u06cc\u0645\u062a \u0628\u0627\u0632\u0627\u0631 \u0627\u0648\u0644 \u0648\u0627\u0631\u062f \u0634\u0648\u06cc\u062f.",
                                    null, Dimens.primaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    null, composer2, 390, 0, 131066);
                            composer2.q(false);
                        }
                    }
                    // Unit is returned both when the section is drawn and when it is skipped.
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Every Throwable from either branch, checked or not, leaves d unchanged through
            // sneakyThrow. This throw is never reached, because sneakyThrow always throws; it only
            // lets the catch block end without a return value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from JSON parsing) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original Throwable object is
        // thrown as is, keeping its own type and stack trace.
        throw (T) thrown;
    }
}
