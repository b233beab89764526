/*
 * One-argument formatter whose kind picks a conversion to text. Kind 0 turns a Boolean into one of
 * two Persian words, kind 1 turns a StackTraceElement into a class.method:line string, and kind 2
 * appends a newline. Kinds 3 to 5 build date, time and signed-number phrases from the groups
 * returned by m.a(), read by index, so the input must supply those groups. Any other kind formats
 * a Byte as two lowercase hex digits.
 */
package app.alerts;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

import app.format.Formatter;
import app.format.TextUtils2;

public final class LabelFormatter implements Function1 {
    public final int kind;

    public LabelFormatter(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                // true yields "کمتر" and false yields "بیشتر"; ProductEditSection uses kind 0 to
                // label the two options of its direction selector.
                return ((Boolean)p0).booleanValue() ? "کمتر" : "بیشتر";
            case 1: {
                StackTraceElement frame = (StackTraceElement)p0;
                String className = frame.getClassName();
                j2.j_2.d("getClassName(...)", className);
                // The result has the form prefix.method:line, where the prefix is whatever
                // r2.k_2.G0 returns for the class name.
                return r2.k_2.G0(className, className) + "." + frame.getMethodName() + ":" + frame.getLineNumber();
            }
            case 2: {
                String t = (String)p0;
                j2.j_2.e("it", t);
                return t + "\n";
            }

            case 3: {
                r2.e_2 m = (r2.e_2)p0;
                j2.j_2.e("m", m);
                // Group 2 is read as the month number; Integer.parseInt throws
                // NumberFormatException on text that is not an integer.
                int iParseInt = Integer.parseInt((String) ((r2.d_2) m.a()).get(2));
                // Only months 1 to 12 are rewritten, as day (group 3), then the month name, then
                // the year (group 1). For example, with month 5 the name is
                // Formatter.monthNames.get(4). Any other month returns group 0 unchanged.
                if (1 <= iParseInt && iParseInt < 13) {
                    return TextUtils2.toPersianDigits((String) ((r2.d_2) m.a()).get(3)) + " " + Formatter.monthNames.get(iParseInt - 1) + " " + TextUtils2.toPersianDigits((String) ((r2.d_2) m.a()).get(1));
                }
                String group = (String) ((r2.d_2) m.a()).get(0);
                j2.j_2.d("group(...)", group);
                return group;
            }

            case 4: {
                r2.e_2 m = (r2.e_2)p0;
                j2.j_2.e("m", m);
                // The hour comes from group 1; the minutes phrase from group 2 is added only when
                // it parses above zero, so a minute value of "00" gives the hour phrase alone.
                return B.r_2.C("ساعت ", TextUtils2.toPersianDigits((String) ((r2.d_2) m.a()).get(1)),
                        Integer.parseInt((String) ((r2.d_2) m.a()).get(2)) > 0
                                ? B.r_2.C(" و ", TextUtils2.toPersianDigits((String) ((r2.d_2) m.a()).get(2)), " دقیقه")
                                : "");
            }

            case 5: {
                r2.e_2 m = (r2.e_2)p0;
                j2.j_2.e("m", m);
                String sign = (String) ((r2.d_2) m.a()).get(1);
                // Group 1 is the sign: "-" and "+" each get their own spoken prefix, and any other
                // value gets none.
                String direction = j2.j_2.a(sign, "-") ? "منفی " : j2.j_2.a(sign, "+") ? "مثبت " : "";
                String sourceValue = "" + ((r2.d_2) m.a()).get(2) + ((r2.d_2) m.a()).get(3);
                String cleanValue = r2.s_2.g0(sourceValue, ",", "");
                String integerPart = r2.k_2.H0(cleanValue, '.');
                String decimalPart = r2.k_2.l0(cleanValue, '.') ? r2.k_2.E0(cleanValue, '.') : "";
                String cleanedDecimalPart = r2.k_2.M0(decimalPart, '0');

                // With no decimal part, an integer part of four or more characters that starts
                // with '0' is spelled out; for example "0912" is spelled out, while "912" stays as
                // Persian digits.
                String integerText = (cleanedDecimalPart.length() == 0 && integerPart.length() >= 4 && integerPart.charAt(0) == '0')
                        ? TextUtils2.spellOutNumber(integerPart)
                        : TextUtils2.toPersianDigits(integerPart);

                String decimalText;

                if (cleanedDecimalPart.length() > 0) {
                    // A decimal part of at most three characters that does not start with '0'
                    // stays as digits; longer ones, or ones starting with '0', are spelled out.
                    // Either way the decimal is joined to the integer text around " ممیز ".
                    String decimalSpoke = cleanedDecimalPart.length() <= 3 && cleanedDecimalPart.charAt(0) != '0'
                            ? TextUtils2.toPersianDigits(cleanedDecimalPart)
                            : TextUtils2.spellOutNumber(cleanedDecimalPart);

                    decimalText = B.r_2.J(integerText, " ممیز ", decimalSpoke);
                } else {
                    decimalText = integerText;
                }

                // A non-empty group 4 adds the percent word, and every result of this case ends
                // with a single space.
                String percentSuffix = ((CharSequence) ((r2.d_2) m.a()).get(4)).length() > 0 ? " درصد" : "";

                return direction + decimalText + percentSuffix + " ";
            }
        }

        // This is reached for every kind other than 0 to 5, and p0 must then be a Byte; "%02x"
        // prints it as two lowercase hex digits, e.g. 10 gives "0a" and -1 gives "ff".
        Byte b = (Byte)p0;

        b = Byte.valueOf(b.byteValue());

        return String.format("%02x", Arrays.copyOf(new Object[]{b}, 1));
    }
}
