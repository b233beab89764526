// Stand-in for Compose's Density under the name unit.Density; O0.c_2 implements it.
package unit;

public interface Density {
    float getFontScale();

    /** The px of a packed sp TextUnit. */
    float spToPx(long sp);

    /** The packed sp TextUnit of a px value. */
    long toSpUnit(float px);
}
