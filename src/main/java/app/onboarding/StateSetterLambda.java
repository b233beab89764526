/*
 * Implements many one-argument callbacks in a single class. The index picks a case, and each case
 * writes the incoming value into the one shared state holder. Most cases store a String as given.
 * Some first pass the String through r2.k_2.J0 with a number, one keeps only digit characters, and
 * others store an Integer or a Boolean. PriceCardSection uses indexes 4 and 5 for its amount and
 * date fields.
 */
package app.onboarding;

import app.alerts.AlertScreens;
import kotlin.jvm.functions.Function1;

public final class StateSetterLambda implements Function1 {
    /**
     * Fixed at construction. Values 0 to 28 each have their own case, and any other value falls to
     * the Boolean default.
     */
    public final int index;
    /**
     * The single holder that every case writes to; the lambda keeps no other state.
     */
    public final J.g0_2 state;

    public StateSetterLambda(int index, J.g0_2 state) {
        this.index = index;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        kotlin.Unit unit = V1.p_2.a;
        J.g0_2 mutableState = this.state;
        switch (this.index) {
            // Cases 0 to 7 are identical: the String is checked with j2.j_2.e under the name "it"
            // and stored unchanged.
            case 0:
                String str = (String) value;
                j2.j_2.e("it", str);
                mutableState.setValue(str);
                return unit;
            case 1:
                String str2 = (String) value;
                j2.j_2.e("it", str2);
                mutableState.setValue(str2);
                return unit;
            case 2:
                String str3 = (String) value;
                j2.j_2.e("it", str3);
                mutableState.setValue(str3);
                return unit;
            case 3:
                String str4 = (String) value;
                j2.j_2.e("it", str4);
                mutableState.setValue(str4);
                return unit;
            case 4:
                String str5 = (String) value;
                j2.j_2.e("it", str5);
                mutableState.setValue(str5);
                return unit;
            case 5:
                String str6 = (String) value;
                j2.j_2.e("it", str6);
                mutableState.setValue(str6);
                return unit;
            case 6:
                String str7 = (String) value;
                j2.j_2.e("it", str7);
                mutableState.setValue(str7);
                return unit;
            case 7:
                String str8 = (String) value;
                j2.j_2.e("it", str8);
                mutableState.setValue(str8);
                return unit;
            case 8:
                String str9 = (String) value;
                j2.j_2.e("it", str9);
                // The stored text is the result of r2.k_2.J0 applied with 100, not the raw input.
                String trimmed = r2.k_2.J0(100, str9);
                Object channels = AlertScreens.channelTypes;
                mutableState.setValue(trimmed);
                return unit;
            case 9:
                String str10 = (String) value;
                j2.j_2.e("it", str10);
                // Keeps only characters for which Character.isDigit is true, which includes
                // non-ASCII decimal digits. For example, a1b2c3 becomes 123 before J0 is applied
                // with 2.
                StringBuilder sb = new StringBuilder();
                int length = str10.length();
                for (int i = 0; i < length; i++) {
                    char charAt = str10.charAt(i);
                    if (Character.isDigit(charAt)) {
                        sb.append(charAt);
                    }
                }
                String digits = sb.toString();
                j2.j_2.d("toString(...)", digits);
                String trimmedDigits = r2.k_2.J0(2, digits);
                Object channels2 = AlertScreens.channelTypes;
                mutableState.setValue(trimmedDigits);
                return unit;
            case 10:
                ((Number) value).intValue();
                Object channels3 = AlertScreens.channelTypes;
                mutableState.setValue((Integer) value);
                return unit;
            // Cases 11 and 13 to 18 store the String unchanged, as cases 0 to 7 do.
            case 11:
                String str11 = (String) value;
                j2.j_2.e("it", str11);
                Object channels4 = AlertScreens.channelTypes;
                mutableState.setValue(str11);
                return unit;
            case 12:
                ((Boolean) value).getClass();
                Object channels5 = AlertScreens.channelTypes;
                mutableState.setValue((Boolean) value);
                return unit;
            case 13:
                String str12 = (String) value;
                j2.j_2.e("it", str12);
                Object channels6 = AlertScreens.channelTypes;
                mutableState.setValue(str12);
                return unit;
            case 14:
                String str13 = (String) value;
                j2.j_2.e("it", str13);
                Object channels7 = AlertScreens.channelTypes;
                mutableState.setValue(str13);
                return unit;
            case 15:
                String str14 = (String) value;
                j2.j_2.e("it", str14);
                Object channels8 = AlertScreens.channelTypes;
                mutableState.setValue(str14);
                return unit;
            case 16:
                String str15 = (String) value;
                j2.j_2.e("it", str15);
                Object channels9 = AlertScreens.channelTypes;
                mutableState.setValue(str15);
                return unit;
            case 17:
                String str16 = (String) value;
                j2.j_2.e("it", str16);
                mutableState.setValue(str16);
                return unit;
            case 18:
                String str17 = (String) value;
                j2.j_2.e("it", str17);
                mutableState.setValue(str17);
                return unit;
            case 19:
                ((Boolean) value).getClass();
                mutableState.setValue((Boolean) value);
                return unit;
            case 20:
                String str18 = (String) value;
                j2.j_2.e("it", str18);
                mutableState.setValue(str18);
                return unit;
            case 21:
                String str19 = (String) value;
                j2.j_2.e("it", str19);
                // Cases 21 and 22 store J0 of the text with 200 and 60 respectively. Cases 20, 23
                // to 25, 27 and 28 store the text as given.
                mutableState.setValue(r2.k_2.J0(200, str19));
                return unit;
            case 22:
                String str20 = (String) value;
                j2.j_2.e("it", str20);
                mutableState.setValue(r2.k_2.J0(60, str20));
                return unit;
            case 23:
                String str21 = (String) value;
                j2.j_2.e("it", str21);
                mutableState.setValue(str21);
                return unit;
            case 24:
                String str22 = (String) value;
                j2.j_2.e("it", str22);
                mutableState.setValue(str22);
                return unit;
            case 25:
                String str23 = (String) value;
                j2.j_2.e("it", str23);
                mutableState.setValue(str23);
                return unit;
            case 26:
                ((Boolean) value).getClass();
                mutableState.setValue((Boolean) value);
                return unit;
            case 27:
                String str24 = (String) value;
                j2.j_2.e("it", str24);
                mutableState.setValue(str24);
                return unit;
            case 28:
                String str25 = (String) value;
                j2.j_2.e("it", str25);
                mutableState.setValue(str25);
                return unit;
            // Reached for index 29 and above or for any negative index, so such callbacks must
            // receive Booleans.
            default:
                ((Boolean) value).getClass();
                mutableState.setValue((Boolean) value);
                return unit;
        }
    }
}
