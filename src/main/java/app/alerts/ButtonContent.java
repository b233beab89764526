/*
 * Holds one shared instance per button label and draws that label when d is called with a scope, a
 * composer and an int of change flags. Each constant carries a kind number, and d switches on it
 * to choose three things: the label text, the receiver name string passed to j_2.e, and, for a few
 * kinds, AppColors.DestructiveColor as the third argument to x3.b in place of 0L. Every branch
 * either calls composer.Q() or draws through x3.b, never both, and then returns p_2.a. Instances
 * hold no state besides kind, so one constant can be used for every place its label appears.
 */
package app.alerts;

import G.x3;
import J.q_2;
import V1.p_2;
import app.onboarding.AppColors;
import app.base.c_2;
import j2.j_2;
import s.f0_2;

/**
 * Implements c_2 through its three-argument d method; the constants below are the only instances
 * created here, but the public constructor accepts any int.
 */
public final class ButtonContent implements c_2 {
    public static final ButtonContent AddRateAlertOutlinedButton;
    public static final ButtonContent AddRuleOutlinedButton;
    public static final ButtonContent AddTicketOutlinedButton;
    public static final ButtonContent ApplyPricesOutlinedButton;
    public static final ButtonContent CalculateOutlinedButton;
    public static final ButtonContent CancelButton;
    public static final ButtonContent CancelTextButton;
    public static final ButtonContent CancelTextButtonAlt;
    public static final ButtonContent CloseTicketOutlinedButton;
    public static final ButtonContent DeleteOutlinedButton;
    public static final ButtonContent DeleteOutlinedButtonAlt;
    public static final ButtonContent DeleteTextButton;
    public static final ButtonContent ExitExcelOutlinedButton;
    public static final ButtonContent IncreaseCreditTextButton;
    public static final ButtonContent PaymentButton;
    public static final ButtonContent RegisterAlertButton;
    public static final ButtonContent ReturnButton;
    public static final ButtonContent RetryOutlinedButton;
    public static final ButtonContent SaveButton;
    public static final ButtonContent SaveTextButton;
    public static final ButtonContent TodayRateTextButton;
    public static final ButtonContent UnblockTextButton;
    /**
     * Selects the branch in d: kinds 0 to 20 each have their own case, and every other value,
     * including 21 and any negative number, takes the default branch and draws the same label as
     * PaymentButton.
     */
    public final int kind;

    static {
        // Kinds are handed out 0 to 21 in the order of these assignments, which is not the
        // alphabetical order of the field declarations; for example CancelButton gets 7 while
        // CancelTextButton gets 2. Reordering or renumbering these lines changes which label each
        // constant draws.
        DeleteTextButton = new ButtonContent(0);
        SaveButton = new ButtonContent(1);
        CancelTextButton = new ButtonContent(2);
        DeleteOutlinedButton = new ButtonContent(3);
        AddRuleOutlinedButton = new ButtonContent(4);
        AddRateAlertOutlinedButton = new ButtonContent(5);
        RegisterAlertButton = new ButtonContent(6);
        CancelButton = new ButtonContent(7);
        RetryOutlinedButton = new ButtonContent(8);
        CancelTextButtonAlt = new ButtonContent(9);
        ReturnButton = new ButtonContent(10);
        CalculateOutlinedButton = new ButtonContent(11);
        TodayRateTextButton = new ButtonContent(12);
        ApplyPricesOutlinedButton = new ButtonContent(13);
        SaveTextButton = new ButtonContent(14);
        DeleteOutlinedButtonAlt = new ButtonContent(15);
        AddTicketOutlinedButton = new ButtonContent(16);
        UnblockTextButton = new ButtonContent(17);
        CloseTicketOutlinedButton = new ButtonContent(18);
        IncreaseCreditTextButton = new ButtonContent(19);
        ExitExcelOutlinedButton = new ButtonContent(20);
        PaymentButton = new ButtonContent(21);
    }

    /**
     * Stores kind without a range check; an out-of-range value is not rejected here and later
     * lands in the default case of d.
     */
    public ButtonContent(int kind) {
        this.kind = kind;
    }

    // Each kind renders the label of one button; rendering is skipped when the composer allows it.
    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        // Every case follows the same steps: cast scopeArg to f0_2 and composerArg to q_2, then
        // read changed through Number.intValue, so a null changedArg throws NullPointerException
        // and a non-Number throws ClassCastException. Next, pass the scope and a receiver name
        // string to j_2.e, then test the flags. composer.Q() runs only when (changed & 0x11)
        // equals 16 and composer.C() returns true; otherwise x3.b draws. Example: changed 16 gives
        // 16 & 17 = 16, so C() decides; changed 17 gives 17 and changed 0 gives 0, so both draw.
        switch (this.kind) {
            // Kinds 0, 3, 15 and 17 are the only ones that pass AppColors.DestructiveColor instead
            // of 0L. Together with it, they pass 390 and 131066 where the plain labels pass 6 and
            // 131070, so these three values differ from the plain cases as a set.
            case 0:
                {
                    f0_2 scope = (f0_2) scopeArg;
                    q_2 composer = (q_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // The receiver name passed here is fixed by the case, not taken from the scope
                    // object: '$this$TextButton', '$this$Button' or '$this$OutlinedButton'.
                    j_2.e("$this$TextButton", scope);
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.Q();
                    } else {
                        // Across all cases only the text, the third argument, the composer and the
                        // third-from-last and last ints vary; every other position is passed as
                        // null, 0, 0L or false.
                        x3.b("حذف", null, AppColors.DestructiveColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 390, 0, 131066);
                    }
                    // Every branch returns the same p_2.a object whether it drew or skipped, so a
                    // caller cannot tell from the result which path ran.
                    return p_2.a;
                }
            // Kinds 1 and 14 draw the same text with the same arguments and both use the
            // '$this$Button' receiver name; only their kind numbers differ.
            case 1:
                {
                    f0_2 scope = (f0_2) scopeArg;
                    q_2 composer = (q_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    j_2.e("$this$Button", scope);
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.Q();
                    } else {
                        x3.b("ذخیره", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 6, 0, 131070);
                    }
                    return p_2.a;
                }
            // Kinds 2, 7 and 9 are identical in every step, including the '$this$TextButton'
            // receiver name, so any of those three constants draws the same label.
            case 2:
                {
                    f0_2 scope = (f0_2) scopeArg;
                    q_2 composer = (q_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    j_2.e("$this$TextButton", scope);
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.Q();
                    } else {
                        x3.b("انصراف", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 6, 0, 131070);
                    }
                    return p_2.a;
                }
            // Kind 3 repeats case 0 exactly, receiver name included. Kind 15 differs from both
            // only in using '$this$OutlinedButton'.
            case 3:
                {
                    f0_2 scope = (f0_2) scopeArg;
                    q_2 composer = (q_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    j_2.e("$this$TextButton", scope);
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.Q();
                    } else {
                        x3.b("حذف", null, AppColors.DestructiveColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 390, 0, 131066);
                    }
                    return p_2.a;
                }
            case 4:
                {
                    f0_2 scope = (f0_2) scopeArg;
                    q_2 composer = (q_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    j_2.e("$this$OutlinedButton", scope);
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.Q();
                    } else {
                        x3.b("+ قاعده\u0654 تازه", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 6, 0, 131070);
                    }
                    return p_2.a;
                }
            case 5:
                {
                    f0_2 scope = (f0_2) scopeArg;
                    q_2 composer = (q_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    j_2.e("$this$OutlinedButton", scope);
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.Q();
                    } else {
                        x3.b("+ هشدار نرخ تازه", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 6, 0, 131070);
                    }
                    return p_2.a;
                }
            // Kind 6 uses '$this$Button', as do kinds 1, 10, 14, 16, 19 and the default. Kinds 4,
            // 5, 8, 11, 13, 15, 18 and 20 use '$this$OutlinedButton', and the rest use
            // '$this$TextButton'.
            case 6:
                {
                    f0_2 scope = (f0_2) scopeArg;
                    q_2 composer = (q_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    j_2.e("$this$Button", scope);
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.Q();
                    } else {
                        x3.b("ثبت هشدار", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 6, 0, 131070);
                    }
                    return p_2.a;
                }
            case 7:
                {
                    f0_2 scope = (f0_2) scopeArg;
                    q_2 composer = (q_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    j_2.e("$this$TextButton", scope);
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.Q();
                    } else {
                        x3.b("انصراف", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 6, 0, 131070);
                    }
                    return p_2.a;
                }
            // A plain outlined case: 6, 0 and 131070 trailing, with 0L as the third argument, like
            // every kind outside the destructive four.
            case 8:
                {
                    f0_2 scope = (f0_2) scopeArg;
                    q_2 composer = (q_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    j_2.e("$this$OutlinedButton", scope);
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.Q();
                    } else {
                        x3.b("تلاش دوباره", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 6, 0, 131070);
                    }
                    return p_2.a;
                }
            case 9:
                {
                    f0_2 scope = (f0_2) scopeArg;
                    q_2 composer = (q_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    j_2.e("$this$TextButton", scope);
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.Q();
                    } else {
                        x3.b("انصراف", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 6, 0, 131070);
                    }
                    return p_2.a;
                }
            case 10:
                {
                    f0_2 scope = (f0_2) scopeArg;
                    q_2 composer = (q_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    j_2.e("$this$Button", scope);
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.Q();
                    } else {
                        x3.b("بگرد", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 6, 0, 131070);
                    }
                    return p_2.a;
                }
            // Kind 11 is drawn with the same argument set as the other plain cases; only its text
            // and receiver name set it apart.
            case 11:
                {
                    f0_2 scope = (f0_2) scopeArg;
                    q_2 composer = (q_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    j_2.e("$this$OutlinedButton", scope);
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.Q();
                    } else {
                        x3.b("محاسبه با این نرخ", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 6, 0, 131070);
                    }
                    return p_2.a;
                }
            case 12:
                {
                    f0_2 scope = (f0_2) scopeArg;
                    q_2 composer = (q_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    j_2.e("$this$TextButton", scope);
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.Q();
                    } else {
                        x3.b("نرخ امروز", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 6, 0, 131070);
                    }
                    return p_2.a;
                }
            case 13:
                {
                    f0_2 scope = (f0_2) scopeArg;
                    q_2 composer = (q_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    j_2.e("$this$OutlinedButton", scope);
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.Q();
                    } else {
                        x3.b("قیمت\u200cها را اعمال کردم", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return p_2.a;
                }
            case 14:
                {
                    f0_2 scope = (f0_2) scopeArg;
                    q_2 composer = (q_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    j_2.e("$this$Button", scope);
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.Q();
                    } else {
                        x3.b("ذخیره", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 6, 0, 131070);
                    }
                    return p_2.a;
                }
            case 15:
                {
                    f0_2 scope = (f0_2) scopeArg;
                    q_2 composer = (q_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    j_2.e("$this$OutlinedButton", scope);
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.Q();
                    } else {
                        x3.b("حذف", null, AppColors.DestructiveColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 390, 0, 131066);
                    }
                    return p_2.a;
                }
            // Unlike kinds 4 and 5, this '+ ' label is paired with the '$this$Button' receiver
            // name rather than '$this$OutlinedButton'.
            case 16:
                {
                    f0_2 scope = (f0_2) scopeArg;
                    q_2 composer = (q_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    j_2.e("$this$Button", scope);
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.Q();
                    } else {
                        x3.b("+ تیکت تازه", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 6, 0, 131070);
                    }
                    return p_2.a;
                }
            // Kind 17 is one of the destructive four, with its own text and the '$this$TextButton'
            // receiver name. It passes AppColors.DestructiveColor with 390 and 131066, just as
            // kinds 0 and 3 do.
            case 17:
                {
                    f0_2 scope = (f0_2) scopeArg;
                    q_2 composer = (q_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    j_2.e("$this$TextButton", scope);
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.Q();
                    } else {
                        x3.b("برداشتن", null, AppColors.DestructiveColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 390, 0, 131066);
                    }
                    return p_2.a;
                }
            case 18:
                {
                    f0_2 scope = (f0_2) scopeArg;
                    q_2 composer = (q_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    j_2.e("$this$OutlinedButton", scope);
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.Q();
                    } else {
                        x3.b("بستن تیکت", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 6, 0, 131070);
                    }
                    return p_2.a;
                }
            case 19:
                {
                    f0_2 scope = (f0_2) scopeArg;
                    q_2 composer = (q_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    j_2.e("$this$Button", scope);
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.Q();
                    } else {
                        x3.b("افزایش اعتبار", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 6, 0, 131070);
                    }
                    return p_2.a;
                }
            // Kind 20 is the last explicit case. A kind above 20 needs its own case before
            // default, or it silently draws the default label.
            case 20:
                {
                    f0_2 scope = (f0_2) scopeArg;
                    q_2 composer = (q_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    j_2.e("$this$OutlinedButton", scope);
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.Q();
                    } else {
                        x3.b("خروجی اکسل", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 6, 0, 131070);
                    }
                    return p_2.a;
                }
            // Reached by kind 21 (PaymentButton) and by any kind outside 0 to 20, so an unexpected
            // kind still draws this label instead of throwing.
            default:
                {
                    f0_2 scope = (f0_2) scopeArg;
                    q_2 composer = (q_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    j_2.e("$this$Button", scope);
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.Q();
                    } else {
                        x3.b("پرداخت", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 6, 0, 131070);
                    }
                    return p_2.a;
                }
        }
    }
}
