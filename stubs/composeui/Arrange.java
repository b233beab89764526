// Stand-in for Compose's Arrangement values: the one class behind every Arrangement name (Java
// names and Kotlin androidx.compose.foundation.layout.Arrangement types); spacedBy subclasses it.
package composeui;

public class Arrange implements androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical, s.c_2,
        layout.HorizontalArrangement, layout.ColumnAlignment {
    public static final Arrange START = new Arrange("Start", 0);
    public static final Arrange END = new Arrange("End", 0);
    public static final Arrange TOP = new Arrange("Top", 0);
    public static final Arrange CENTER = new Arrange("Center", 0);
    public static final Arrange SPACE_BETWEEN = new Arrange("SpaceBetween", 0);

    private final String name;
    /** Gap between children in dp, for spacedBy. */
    public final float space;

    protected Arrange(String name, float space) {
        this.name = name;
        this.space = space;
    }

    @Override
    public String toString() {
        return name;
    }
}
