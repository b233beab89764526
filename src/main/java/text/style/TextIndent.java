/*
 * Value type holding two packed text-unit lengths: the indent of the first line and the indent of
 * the remaining lines. Equality, hashing and printing all go through TextUnits helpers.
 */
package text.style;

import unit.TextUnits;

import app.panel.OnboardingUi;

public final class TextIndent {
    /**
     * Both indents are zero, converted to text units with OnboardingUi.toTextUnit.
     */
    public static final TextIndent DEFAULT = new TextIndent(OnboardingUi.toTextUnit(0), OnboardingUi.toTextUnit(0));
    public final long firstLine;
    public final long restLine;

    public TextIndent(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextIndent)) {
            return false;
        }
        TextIndent textIndent = (TextIndent) obj;
        // The packed longs are compared with TextUnits.isEqual rather than plain ==.
        return TextUnits.isEqual(this.firstLine, textIndent.firstLine) && TextUnits.isEqual(this.restLine, textIndent.restLine);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the firstLine hash plus the restLine hash.
        return TextUnits.hashOf(this.restLine) + (TextUnits.hashOf(this.firstLine) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextIndent(firstLine=");
        sb.append(TextUnits.describe(this.firstLine));
        sb.append(", restLine=");
        sb.append(TextUnits.describe(this.restLine));
        sb.append(")");
        return sb.toString();
    }
}
