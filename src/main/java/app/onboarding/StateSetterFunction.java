/*
 * Single-argument callback that stores the value it receives into one MutableState. The $mult
 * value, fixed at construction, decides the expected argument type and any change applied first.
 * Most modes expect a String and store it unchanged. Some expect a Boolean or an Integer, one
 * stores the negated Boolean, and a few first pass the text through Formatter.keepDigits or
 * TextUtils2.take with a fixed number. Every mode returns Unit once the argument's cast succeeds.
 */
package app.onboarding;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.format.Formatter;
import j2.Intrinsics;
import runtime.MutableState;
import stdlib.Unit;
import r2.TextUtils2;

// Writes the (optionally trimmed) callback value into the state; $mult picks the variant.
public final class StateSetterFunction implements Function1 {
    /**
     * Any value without its own case, including negatives and values above 28, falls to the
     * default branch, which stores the String unchanged.
     */
    public final int $mult;
    /**
     * The only state this callback writes. Its value type must match the mode: String, Boolean or
     * Integer.
     */
    public final MutableState $amountTxt;

    public StateSetterFunction(int mult, MutableState amountTxt) {
        this.$mult = mult;
        this.$amountTxt = amountTxt;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = Unit.INSTANCE;
        MutableState state = this.$amountTxt;
        // $mult is final, so each instance applies the same branch on every call.
        switch (this.$mult) {
            case 0:
                {
                    String s = (String) obj;
                    Intrinsics.e("it", s);
                    // Modes 0 to 5, 8, 10, 13, 17, 19, 22, 24 to 28 and the default all store the
                    // String as received, with no trimming. A non-String argument throws
                    // ClassCastException and leaves the state untouched.
                    state.setValue(s);
                    return unit;
                }
            case 1:
                {
                    String s = (String) obj;
                    Intrinsics.e("it", s);
                    state.setValue(s);
                    return unit;
                }
            case 2:
                {
                    String s = (String) obj;
                    Intrinsics.e("it", s);
                    state.setValue(s);
                    return unit;
                }
            case 3:
                {
                    String s = (String) obj;
                    Intrinsics.e("it", s);
                    state.setValue(s);
                    return unit;
                }
            case 4:
                {
                    String s = (String) obj;
                    Intrinsics.e("it", s);
                    state.setValue(s);
                    return unit;
                }
            case 5:
                {
                    String s = (String) obj;
                    Intrinsics.e("it", s);
                    List timeRangeOptions = ChartScreens.timeRangeOptions;
                    state.setValue(s);
                    return unit;
                }
            case 6:
                {
                    Boolean b = (Boolean) obj;
                    // Unboxing makes a null argument throw NullPointerException before setValue
                    // runs. Modes 6, 12, 16, 20 and 23 store the Boolean as given.
                    b.booleanValue();
                    state.setValue(b);
                    return unit;
                }
            case 7:
                {
                    String s = (String) obj;
                    Intrinsics.e("it", s);
                    // Stores whatever Formatter.keepDigits returns for 11 and the input, instead
                    // of the raw text.
                    state.setValue(Formatter.keepDigits(11, s));
                    return unit;
                }
            case 8:
                {
                    String s = (String) obj;
                    Intrinsics.e("it", s);
                    state.setValue(s);
                    return unit;
                }
            case 9:
                {
                    String s = (String) obj;
                    Intrinsics.e("it", s);
                    // Same as mode 7, but with 6 passed to keepDigits.
                    state.setValue(Formatter.keepDigits(6, s));
                    return unit;
                }
            case 10:
                {
                    String s = (String) obj;
                    Intrinsics.e("it", s);
                    state.setValue(s);
                    return unit;
                }
            case 11:
                // Stores the inverse of the received Boolean, so true becomes false. A null
                // argument throws when it is unboxed for the negation.
                state.setValue(!(Boolean) obj);
                return unit;
            case 12:
                {
                    Boolean b = (Boolean) obj;
                    b.booleanValue();
                    state.setValue(b);
                    return unit;
                }
            case 13:
                {
                    String s = (String) obj;
                    Intrinsics.e("it", s);
                    state.setValue(s);
                    return unit;
                }
            case 14:
                {
                    String s = (String) obj;
                    Intrinsics.e("it", s);
                    // Stores TextUtils2.take(120, s) in place of the raw input. Modes 15 and 21 do
                    // the same with 100 and 20.
                    state.setValue(TextUtils2.take(120, s));
                    return unit;
                }
            case 15:
                {
                    String s = (String) obj;
                    Intrinsics.e("it", s);
                    state.setValue(TextUtils2.take(100, s));
                    return unit;
                }
            case 16:
                {
                    Boolean b = (Boolean) obj;
                    b.booleanValue();
                    state.setValue(b);
                    return unit;
                }
            case 17:
                {
                    String s = (String) obj;
                    Intrinsics.e("it", s);
                    state.setValue(s);
                    return unit;
                }
            case 18:
                {
                    Integer integer = (Integer) obj;
                    // The only Integer mode. intValue makes a null argument throw before the state
                    // is written.
                    integer.intValue();
                    state.setValue(integer);
                    return unit;
                }
            case 19:
                {
                    String s = (String) obj;
                    Intrinsics.e("it", s);
                    state.setValue(s);
                    return unit;
                }
            case 20:
                {
                    Boolean b = (Boolean) obj;
                    b.booleanValue();
                    state.setValue(b);
                    return unit;
                }
            case 21:
                {
                    String s = (String) obj;
                    Intrinsics.e("it", s);
                    state.setValue(TextUtils2.take(20, s));
                    return unit;
                }
            case 22:
                {
                    String s = (String) obj;
                    Intrinsics.e("it", s);
                    state.setValue(s);
                    return unit;
                }
            case 23:
                {
                    Boolean b = (Boolean) obj;
                    b.booleanValue();
                    state.setValue(b);
                    return unit;
                }
            case 24:
                {
                    String s = (String) obj;
                    Intrinsics.e("it", s);
                    state.setValue(s);
                    return unit;
                }
            case 25:
                {
                    String s = (String) obj;
                    Intrinsics.e("it", s);
                    state.setValue(s);
                    return unit;
                }
            case 26:
                {
                    String s = (String) obj;
                    Intrinsics.e("it", s);
                    state.setValue(s);
                    return unit;
                }
            case 27:
                {
                    String s = (String) obj;
                    Intrinsics.e("it", s);
                    state.setValue(s);
                    return unit;
                }
            case 28:
                {
                    String s = (String) obj;
                    Intrinsics.e("it", s);
                    state.setValue(s);
                    return unit;
                }
            default:
                {
                    String s = (String) obj;
                    Intrinsics.e("it", s);
                    state.setValue(s);
                    return unit;
                }
        }
    }
}
