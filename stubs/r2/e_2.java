// Stand-in for kotlin.text.MatchResult under the name r2.e_2 (a() = groupValues).
package r2;

public final class e_2 {
    private final kotlin.text.MatchResult match;

    public e_2(kotlin.text.MatchResult match) {
        this.match = match;
    }

    /** groupValues. */
    public d_2 a() {
        return new d_2(match.getGroupValues());
    }
}

