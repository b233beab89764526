/*
 * Static helpers for Persian text: a table from letters to Latin keys in which several letters
 * share one key (four map to "Z", three each to "S", "G" and "HH"), a normalizer that reduces raw
 * text to letters separated by single spaces, and a check on the first of a list of tokens.
 */
package app.voice;

import java.util.ArrayList;
import java.util.regex.Pattern;

public abstract class PersianPhonetics {
    // Persian letters mapped to rough Latin phonetic keys
    public static final Object persianToLatinMap = W1.A_2.v0(new V1.i_2(Character.valueOf((char) 1576), "B"), new V1.i_2(Character.valueOf((char) 1662), "P"), new V1.i_2(Character.valueOf((char) 1578), "T"), new V1.i_2(Character.valueOf((char) 1591), "T"), new V1.i_2(Character.valueOf((char) 1579), "S"), new V1.i_2(Character.valueOf((char) 1587), "S"), new V1.i_2(Character.valueOf((char) 1589), "S"), new V1.i_2(Character.valueOf((char) 1580), "JH"), new V1.i_2(Character.valueOf((char) 1670), "CH"), new V1.i_2(Character.valueOf((char) 1581), "HH"), new V1.i_2(Character.valueOf((char) 1582), "HH"), new V1.i_2(Character.valueOf((char) 1583), "D"), new V1.i_2(Character.valueOf((char) 1584), "Z"), new V1.i_2(Character.valueOf((char) 1586), "Z"), new V1.i_2(Character.valueOf((char) 1590), "Z"), new V1.i_2(Character.valueOf((char) 1592), "Z"), new V1.i_2(Character.valueOf((char) 1585), "R"), new V1.i_2(Character.valueOf((char) 1688), "ZH"), new V1.i_2(Character.valueOf((char) 1588), "SH"), new V1.i_2(Character.valueOf((char) 1594), "G"), new V1.i_2(Character.valueOf((char) 1602), "G"), new V1.i_2(Character.valueOf((char) 1601), "F"), new V1.i_2(Character.valueOf((char) 1705), "K"), new V1.i_2(Character.valueOf((char) 1711), "G"), new V1.i_2(Character.valueOf((char) 1604), "L"), new V1.i_2(Character.valueOf((char) 1605), "M"), new V1.i_2(Character.valueOf((char) 1606), "N"), new V1.i_2(Character.valueOf((char) 1607), "HH"));

    public static String normalizePersianText(String raw) {
        String withPersianY = r2.s_2.f0(raw, (char) 1610, (char) 1740);
        String withPersianKaf = r2.s_2.f0(withPersianY, (char) 1603, (char) 1705);
        String withoutZwnj = r2.s_2.f0(withPersianKaf, (char) 8204, ' ');
        String withPersianHa = r2.s_2.f0(withoutZwnj, (char) 1577, (char) 1607);
        // Removal comes before the letter filter, so these characters are deleted outright and
        // never reach it. Each pattern is compiled anew on every call.
        Pattern compiledDiacritics = Pattern.compile("[\\u064B-\\u0652\\u0670]");
        String withoutDiacritics = compiledDiacritics.matcher(withPersianHa).replaceAll("");
        // Digits, punctuation, tabs and newlines all become spaces here; "a,\tb" turns into "a
        // b", which the next step collapses to "a b".
        Pattern compiledNonLetters = Pattern.compile("[^\\p{L} ]");
        String lettersAndSpacesOnly = compiledNonLetters.matcher(withoutDiacritics).replaceAll(" ");
        Pattern compiledWhitespace = Pattern.compile("\\s+");
        String singleSpaced = compiledWhitespace.matcher(lettersAndSpacesOnly).replaceAll(" ");
        // The collapsed string goes through r2.k_2.K0 before being returned as a String.
        return r2.k_2.K0(singleSpaced).toString();
    }

    /**
     * Returns false when W1.o_2.t0 gives null for the list; otherwise the result is
     * Character.isDigit of the character r2.k_2.t0 returns for that token.
     */
    public static final boolean startsWithDigit(ArrayList currentTokens) {
        String firstToken = (String) W1.o_2.t0(currentTokens);
        if (firstToken != null) {
            return Character.isDigit(r2.k_2.t0(firstToken));
        }
        return false;
    }
}
