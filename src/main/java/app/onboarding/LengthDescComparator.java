/*
 * Orders strings by length, longest first, by comparing the second argument's length to the
 * first's; non-String arguments fail the cast.
 */
package app.onboarding;

import app.ui.screens.ComposeHelpers;

import java.util.Comparator;

public final class LengthDescComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return ComposeHelpers.compareNullable(((String) second).length(), ((String) first).length());
    }
}
