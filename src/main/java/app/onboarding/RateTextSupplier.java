/*
 * Builds the initial text of a mutable state holder from an optional Double. The mode decides
 * which values count as present, whether they are rounded or formatted, and which fallback string
 * is used when the value is missing or rejected. Every branch ends in StateFactory.mutableValue
 * with AlertsFlowSource.defaultPolicy, so callers always get a state object rather than a bare
 * string, computed only when invoke runs.
 */
package app.onboarding;

import app.format.Formatter;

import runtime.AlertsFlowSource;
import runtime.StateFactory;

import kotlin.jvm.functions.Function0;

public final class RateTextSupplier implements Function0 {
    public final int mode;
    public final Double value;

    public RateTextSupplier(Double d, int i) {
        this.mode = i;
        this.value = d;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.mode;
        Double d = this.value;
        // Empty text is the result for modes 0 to 3 and 5 whenever the value is null or filtered
        // out; modes 4, 6, 7 and the default overwrite it with their own fallbacks.
        String str = "";
        // Gets the value only after it passes the mode's filter; if it stays null, the filter
        // rejected the value.
        Number number = null;
        switch (i) {
            // Positive values are rounded to a whole number, not formatted: 1234.6 gives "1235",
            // while 0, -5 or NaN fail the check and give an empty string.
            case 0:
                if (d != null) {
                    if (d.doubleValue() > 0.0d) {
                        number = d;
                    }
                    if (number != null) {
                        String rounded = String.valueOf(Math.round(number.doubleValue()));
                        if (rounded != null) {
                            str = rounded;
                        }
                    }
                }
                return StateFactory.mutableValue(str, AlertsFlowSource.defaultPolicy);
            // Any non-null value is formatted, zero and negatives included.
            case 1:
                if (d != null) {
                    double amount = d.doubleValue();
                    Formatter formatter = Formatter.INSTANCE;
                    String formatted = Formatter.formatValue(amount);
                    if (formatted != null) {
                        str = formatted;
                    }
                }
                return StateFactory.mutableValue(str, AlertsFlowSource.defaultPolicy);
            // Only zero is rejected here, so -2.5 is still formatted while 0.0 yields an empty
            // string.
            case 2:
                if (d != null) {
                    if (d.doubleValue() != 0.0d) {
                        number = d;
                    }
                    if (number != null) {
                        double amount2 = number.doubleValue();
                        Formatter formatter2 = Formatter.INSTANCE;
                        String formatted2 = Formatter.formatValue(amount2);
                        if (formatted2 != null) {
                            str = formatted2;
                        }
                    }
                }
                return StateFactory.mutableValue(str, AlertsFlowSource.defaultPolicy);
            // Same as mode 2, except that negatives are rejected as well.
            case 3:
                if (d != null) {
                    if (d.doubleValue() > 0.0d) {
                        number = d;
                    }
                    if (number != null) {
                        double amount3 = number.doubleValue();
                        Formatter formatter3 = Formatter.INSTANCE;
                        String formatted3 = Formatter.formatValue(amount3);
                        if (formatted3 != null) {
                            str = formatted3;
                        }
                    }
                }
                return StateFactory.mutableValue(str, AlertsFlowSource.defaultPolicy);
            // Like mode 0 but with a fallback: 42.4 gives "42", while null, 0 or a negative value
            // give "10000000".
            case 4:
                if (d != null) {
                    if (d.doubleValue() > 0.0d) {
                        number = d;
                    }
                    String rounded2 = number != null ? String.valueOf(Math.round(number.doubleValue())) : null;
                    if (rounded2 != null) {
                        str = rounded2;
                    } else {
                        str = "10000000";
                    }
                } else {
                    str = "10000000";
                }
                return StateFactory.mutableValue(str, AlertsFlowSource.defaultPolicy);
            // Identical steps to mode 1.
            case 5:
                if (d != null) {
                    double amount4 = d.doubleValue();
                    Formatter formatter4 = Formatter.INSTANCE;
                    String formatted4 = Formatter.formatValue(amount4);
                    if (formatted4 != null) {
                        str = formatted4;
                    }
                }
                return StateFactory.mutableValue(str, AlertsFlowSource.defaultPolicy);
            // Formats any non-null value; a null value, or a null from the formatter, falls back
            // to "7".
            case 6:
                if (d != null) {
                    double amount5 = d.doubleValue();
                    Formatter formatter5 = Formatter.INSTANCE;
                    String formatted5 = Formatter.formatValue(amount5);
                    str = formatted5 != null ? formatted5 : "7";
                } else {
                    str = "7";
                }
                return StateFactory.mutableValue(str, AlertsFlowSource.defaultPolicy);
            // Same rule as mode 6, with "10" as the fallback.
            case 7:
                if (d != null) {
                    double amount6 = d.doubleValue();
                    Formatter formatter6 = Formatter.INSTANCE;
                    String formatted6 = Formatter.formatValue(amount6);
                    str = formatted6 != null ? formatted6 : "10";
                } else {
                    str = "10";
                }
                return StateFactory.mutableValue(str, AlertsFlowSource.defaultPolicy);
            // Every other mode formats positive values and falls back to "1" for null, zero,
            // negative or unformattable input.
            default:
                if (d != null) {
                    if (d.doubleValue() > 0.0d) {
                        number = d;
                    }
                    if (number != null) {
                        double amount7 = number.doubleValue();
                        Formatter formatter7 = Formatter.INSTANCE;
                        String formatted7 = Formatter.formatValue(amount7);
                        str = formatted7 != null ? formatted7 : "1";
                    } else {
                        str = "1";
                    }
                } else {
                    str = "1";
                }
                return StateFactory.mutableValue(str, AlertsFlowSource.defaultPolicy);
        }
    }
}
