/*
 * Renders small composable bodies chosen by index, each reading one shared state object. Index 0
 * lays out the screen body and picks ComposeHelpers.SettingsScreen or
 * AssistantScreensKt.renderChatContent from the state's Boolean, while most other indices draw one
 * x3.b text whose wording flips with the state. ActivityContent hands index 0 the same state it
 * toggles, and index 13 nests a new ComposableScreens(12) over the same state inside a section
 * header. The value type depends on the index: 1 and 11 read a String, 9 a nullable String, and
 * the other indices that read it a Boolean, so a mismatched pair fails its cast when drawn.
 */
package app.settings;

import C.J0_2;

import G.f1_2;
import G.x3;

import J.a0_2;
import J.g0_2;

import app.assistant.CurrencyRates;

import app.alerts.ProductKeys;

import app.common.CommonUtils;

import app.format.Formatter;

import app.logic.RateHelpers;

import app.onboarding.AppColors;
import app.onboarding.AssistantScreensKt;

import app.ui.screens.ComposeHelpers;

import s.U_2;
import s.f0_2;
import s.r0_2;
import s.t_2;
import s.v_2;
import s.w_2;

import u0.V0_2;

import kotlin.jvm.functions.Function0;

/**
 * Callers choose the body with index; arg1 is cast to the receiver type that body expects (U_2,
 * w_2, f0_2 or t.d_2), arg2 to J.q_2 and arg3 to Number.
 */
public final class ComposableScreens implements i2.c_2 {
    // Selects which composable body this instance renders.
    public final int index;
    /**
     * Read through getValue() with a cast that varies by index; indices 0 and 12 also capture it
     * in a ToggleAction.
     */
    public final g0_2 state;

    /**
     * No range check is made; any index outside 0 to 14 reaches the default send label.
     */
    public ComposableScreens(int index, g0_2 state) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object d(Object arg1, Object arg2, Object arg3) {
        kotlin.Unit unit = V1.p_2.a;
        g0_2 currentState = state;
        a0_2 composerDefaults = J.m_2.a;
        switch (index) {
            case 0:
                U_2 pad = (U_2) arg1;
                J.q_2 $composer = (J.q_2) arg2;
                int $changed = ((Number) arg3).intValue();
                j2.j_2.e("pad", pad);
                // When $changed & 6 is 0, g(pad) adds 4 or 2 before masking with 19, and drawing
                // is skipped only if the result is 18 and C() is true. Example: $changed = 16 with
                // g(pad) false gives 16 | 2 = 18, so C() decides; $changed = 0 with g(pad) true
                // gives 4 and always builds.
                if ((((6 & $changed) == 0 ? $changed | ($composer.g(pad) ? 4 : 2) : $changed) & 19) == 18 && $composer.C()) {
                    $composer.Q();
                } else {
                    V.q_2 modifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.b, pad);
                    s0.i_2 disposable = r0_2.a;
                    // pad is used twice, as the padding input to b_2.f and inside the J0_2(2, pad)
                    // given to V.a_2.b, before s.d_2.d wraps the result.
                    V.q_2 contentModifier = s.d_2.d(V.a_2.b(modifier, V0_2.e, new J0_2(2, pad)));
                    v_2 measurePolicy = t_2.a(s.k_2.c, V.b_2.p, $composer, 0);
                    // The key hash and n() are read before Z(), then written into the node through
                    // the t0.j_2 setters below.
                    int compositeKeyHash = $composer.P;
                    J.r0_2 locals = $composer.n();
                    V.q_2 modifier2 = V.a_2.d($composer, contentModifier);
                    t0.k_2.b.getClass();
                    t0.o_2 constructor = t0.j_2.b;
                    $composer.Z();
                    // O picks m(constructor) or i0() after Z(); both paths then apply the same
                    // measure policy, locals and modifier.
                    if ($composer.O) {
                        $composer.m(constructor);
                    } else {
                        $composer.i0();
                    }
                    J.d_2.S($composer, measurePolicy, t0.j_2.e);
                    J.d_2.S($composer, locals, t0.j_2.d);
                    t0.i_2 setCompositeKeyHash = t0.j_2.f;
                    // k.s_2.v runs when O is true or when j2.j_2.a on L() and the boxed
                    // compositeKeyHash returns false.
                    if ($composer.O || !j2.j_2.a($composer.L(), Integer.valueOf(compositeKeyHash))) {
                        k.s_2.v(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    J.d_2.S($composer, modifier2, t0.j_2.c);
                    // True shows SettingsScreen and false the chat content, so changing the state
                    // that ActivityContent shares swaps the body.
                    if (((Boolean) currentState.getValue()).booleanValue()) {
                        $composer.V(2108076877);
                        $composer.V(2108077651);
                        boolean composerChanged = $composer.g(currentState);
                        Object composerNext = $composer.L();
                        if (composerChanged || composerNext == composerDefaults) {
                            // ToggleAction(4) over the state is SettingsScreen's callback, rebuilt
                            // when g reports a changed state or the sentinel is stored.
                            composerNext = new ToggleAction(4, currentState);
                            $composer.f0(composerNext);
                        }
                        Function0 onToggle = (Function0) composerNext;
                        $composer.q(false);
                        ComposeHelpers.SettingsScreen(onToggle, $composer, 0);
                    } else {
                        $composer.V(2108078507);
                        AssistantScreensKt.renderChatContent(0, $composer);
                    }
                    // Each branch leaves exactly one V(...) open, and this q(false) closes it.
                    $composer.q(false);
                    $composer.q(true);
                }
                break;
            case 1:
                w_2 $this$Section = (w_2) arg1;
                J.q_2 $composer2 = (J.q_2) arg2;
                int $changed2 = ((Number) arg3).intValue();
                j2.j_2.e("$this$Section", $this$Section);
                if (($changed2 & 17) != 16 || !$composer2.C()) {
                    CurrencyRates currencyRates = CurrencyRates.INSTANCE;
                    // Here the state holds a String that both CurrencyRates lookups read; a null
                    // first alias becomes an empty string before Formatter.formatDate.
                    String persianName = CurrencyRates.toPersianName((String) currentState.getValue());
                    Formatter formatter = Formatter.INSTANCE;
                    String firstAlias = CurrencyRates.getFirstAlias((String) currentState.getValue());
                    // The message says there is no rate for this date and that the named
                    // currency's rate is available from the formatted date until today, drawn in
                    // colorMuted.
                    x3.b("برای این تاریخ نرخ نداریم. نرخ " + persianName + " از " + Formatter.formatDate(firstAlias == null ? "" : firstAlias) + " تا امروز موجود است.", null, AppColors.colorMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 384, 0, 131066);
                } else {
                    $composer2.Q();
                }
                break;
            case 2:
                f0_2 $this$OutlinedButton = (f0_2) arg1;
                J.q_2 $composer3 = (J.q_2) arg2;
                int $changed3 = ((Number) arg3).intValue();
                j2.j_2.e("$this$OutlinedButton", $this$OutlinedButton);
                if (($changed3 & 17) != 16 || !$composer3.C()) {
                    // True says the installed version is the newest; false offers a check for a
                    // new version.
                    x3.b(((Boolean) currentState.getValue()).booleanValue() ? "نسخهٔ شما تازه‌ترین است" : "بررسی نسخهٔ تازه", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer3, 0, 0, 131070);
                } else {
                    $composer3.Q();
                }
                break;
            case 3:
                f0_2 $this$TextButton = (f0_2) arg1;
                J.q_2 $composer4 = (J.q_2) arg2;
                int $changed4 = ((Number) arg3).intValue();
                j2.j_2.e("$this$TextButton", $this$TextButton);
                if (($changed4 & 17) != 16 || !$composer4.C()) {
                    // True offers login with an SMS code, false login with a password for users
                    // who set one.
                    x3.b(((Boolean) currentState.getValue()).booleanValue() ? "ورود با کد پیامکی" : "ورود با رمز (اگر رمز گذاشته‌اید)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer4, 0, 0, 131070);
                } else {
                    $composer4.Q();
                }
                break;
            case 4:
                f0_2 $this$Button = (f0_2) arg1;
                J.q_2 $composer5 = (J.q_2) arg2;
                int $changed5 = ((Number) arg3).intValue();
                j2.j_2.e("$this$Button", $this$Button);
                if (($changed5 & 17) != 16 || !$composer5.C()) {
                    // True shows the in-progress searching label, false the plain search label.
                    x3.b(((Boolean) currentState.getValue()).booleanValue() ? "در حال جست‌وجو…" : "جست‌وجو", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer5, 0, 0, 131070);
                } else {
                    $composer5.Q();
                }
                break;
            case 5:
                f0_2 $this$Button2 = (f0_2) arg1;
                J.q_2 $composer6 = (J.q_2) arg2;
                int $changed6 = ((Number) arg3).intValue();
                j2.j_2.e("$this$Button", $this$Button2);
                if (($changed6 & 17) != 16 || !$composer6.C()) {
                    // The Boolean is negated before choosing: false shows the save-settings label,
                    // true the saving label; indices 6, 14 and the default use the same inverted
                    // form.
                    x3.b(!((Boolean) currentState.getValue()).booleanValue() ? "ذخیرهٔ تنظیمات" : "در حال ذخیره…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer6, 0, 0, 131070);
                } else {
                    $composer6.Q();
                }
                break;
            case 6:
                f0_2 $this$Button3 = (f0_2) arg1;
                J.q_2 $composer7 = (J.q_2) arg2;
                int $changed7 = ((Number) arg3).intValue();
                j2.j_2.e("$this$Button", $this$Button3);
                if (($changed7 & 17) != 16 || !$composer7.C()) {
                    x3.b(!((Boolean) currentState.getValue()).booleanValue() ? "ذخیره در کالاهای من" : "در حال ذخیره…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer7, 0, 0, 131070);
                } else {
                    $composer7.Q();
                }
                break;
            case 7:
                f0_2 $this$OutlinedButton2 = (f0_2) arg1;
                J.q_2 $composer8 = (J.q_2) arg2;
                int $changed8 = ((Number) arg3).intValue();
                j2.j_2.e("$this$OutlinedButton", $this$OutlinedButton2);
                if (($changed8 & 17) != 16 || !$composer8.C()) {
                    // Not inverted: true shows the registering label, false the label for saving
                    // into the assistant's memory.
                    x3.b(((Boolean) currentState.getValue()).booleanValue() ? "در حال ثبت…" : "ثبت در حافظهٔ دستیار", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer8, 0, 0, 131070);
                } else {
                    $composer8.Q();
                }
                break;
            case 8:
                f0_2 $this$OutlinedButton3 = (f0_2) arg1;
                J.q_2 $composer9 = (J.q_2) arg2;
                int $changed9 = ((Number) arg3).intValue();
                j2.j_2.e("$this$OutlinedButton", $this$OutlinedButton3);
                if (($changed9 & 17) != 16 || !$composer9.C()) {
                    // True offers recording again, false the first record-my-voice label.
                    x3.b(((Boolean) currentState.getValue()).booleanValue() ? "دوباره ثبت کن" : "ثبت صدای من", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer9, 0, 0, 131070);
                } else {
                    $composer9.Q();
                }
                break;
            case 9:
                f0_2 $this$OutlinedButton4 = (f0_2) arg1;
                J.q_2 $composer10 = (J.q_2) arg2;
                int $changed10 = ((Number) arg3).intValue();
                j2.j_2.e("$this$OutlinedButton", $this$OutlinedButton4);
                if (($changed10 & 17) != 16 || !$composer10.C()) {
                    // This index reads a nullable String: null asks for a connection code, any
                    // non-null value offers a new code.
                    x3.b((String) currentState.getValue() == null ? "گرفتن کد اتصال" : "کد تازه", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer10, 0, 0, 131070);
                } else {
                    $composer10.Q();
                }
                break;
            case 10:
                f0_2 $this$TextButton2 = (f0_2) arg1;
                J.q_2 $composer11 = (J.q_2) arg2;
                int $changed11 = ((Number) arg3).intValue();
                j2.j_2.e("$this$TextButton", $this$TextButton2);
                if (($changed11 & 17) != 16 || !$composer11.C()) {
                    // True shows the close-filters label, false the label opening the filters and
                    // the dollar what-if.
                    x3.b(((Boolean) currentState.getValue()).booleanValue() ? "بستن فیلترها" : "فیلتر و «اگر دلار … بود»", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer11, 0, 0, 131070);
                } else {
                    $composer11.Q();
                }
                break;
            case 11:
                t.d_2 $this$item = (t.d_2) arg1;
                J.q_2 $composer12 = (J.q_2) arg2;
                int $changed12 = ((Number) arg3).intValue();
                j2.j_2.e("$this$item", $this$item);
                if (($changed12 & 17) != 16 || !$composer12.C()) {
                    // The status String is drawn as given, with paddedModifier and colorMuted.
                    String status = (String) currentState.getValue();
                    j2.j_2.b(status);
                    long mutedColor = AppColors.colorMuted;
                    V.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.i(V.n_2.a, 16, 0.0f, 2);
                    x3.b(status, paddedModifier, mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer12, 432, 0, 131064);
                } else {
                    $composer12.Q();
                }
                break;
            case 12:
                w_2 $this$Section2 = (w_2) arg1;
                J.q_2 $composer13 = (J.q_2) arg2;
                int $changed13 = ((Number) arg3).intValue();
                j2.j_2.e("$this$Section", $this$Section2);
                if (($changed13 & 17) != 16 || !$composer13.C()) {
                    // The line tells the user to press this after applying today's suggested
                    // prices to products, so the current sale price gets updated.
                    RateHelpers.showTextLine("وقتی قیمت‌های پیشنهادی امروز را روی کالاها زدید، این را بزنید تا «قیمت فروش فعلی» به‌روز شود.", $composer13, 6);
                    $composer13.V(-562061135);
                    Object composerNext2 = $composer13.L();
                    if (composerNext2 == composerDefaults) {
                        // Unlike index 0, no g(...) change check guards this ToggleAction(20);
                        // only the sentinel comparison decides whether it is made.
                        composerNext2 = new ToggleAction(20, currentState);
                        $composer13.f0(composerNext2);
                    }
                    Function0 onClick = (Function0) composerNext2;
                    $composer13.q(false);
                    // f1_2.h receives onClick first and ProductKeys.dateKey as its tenth argument;
                    // the slots between take defaults.
                    f1_2.h(onClick, null, false, null, null, null, null, null, null, ProductKeys.dateKey, $composer13, 805306374, 510);
                } else {
                    $composer13.Q();
                }
                break;
            case 13:
                t.d_2 $this$item2 = (t.d_2) arg1;
                J.q_2 $composer14 = (J.q_2) arg2;
                int $changed14 = ((Number) arg3).intValue();
                j2.j_2.e("$this$item", $this$item2);
                if (($changed14 & 17) != 16 || !$composer14.C()) {
                    // The SectionHeader content is a new ComposableScreens(12) over the same
                    // state, so indices 13 and 12 always share one state object.
                    CommonUtils.SectionHeader(null, null, R.f_2.b(1337030606, new ComposableScreens(12, currentState), $composer14), $composer14, 384, 3);
                } else {
                    $composer14.Q();
                }
                break;
            case 14:
                f0_2 $this$Button4 = (f0_2) arg1;
                J.q_2 $composer15 = (J.q_2) arg2;
                int $changed15 = ((Number) arg3).intValue();
                j2.j_2.e("$this$Button", $this$Button4);
                if (($changed15 & 17) != 16 || !$composer15.C()) {
                    // Inverted like index 5: false offers sending the ticket, true shows the
                    // sending label.
                    x3.b(!((Boolean) currentState.getValue()).booleanValue() ? "فرستادن تیکت" : "در حال فرستادن…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer15, 0, 0, 131070);
                } else {
                    $composer15.Q();
                }
                break;
            default:
                f0_2 $this$Button5 = (f0_2) arg1;
                J.q_2 $composer16 = (J.q_2) arg2;
                int $changed16 = ((Number) arg3).intValue();
                j2.j_2.e("$this$Button", $this$Button5);
                if (($changed16 & 17) != 16 || !$composer16.C()) {
                    // Reached by every index outside 0 to 14; same inverted test, with a shorter
                    // send label.
                    x3.b(!((Boolean) currentState.getValue()).booleanValue() ? "فرستادن" : "در حال فرستادن…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer16, 0, 0, 131070);
                } else {
                    $composer16.Q();
                }
                break;
        }
        return unit;
    }
}
