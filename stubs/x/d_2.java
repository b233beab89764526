// Stand-in for Compose's RoundedCornerShape (four corner sizes) under the obfuscated name x.d_2; also
// serves as RectangleShape and CircleShape.
package x;

import graphics.Shape;

public class d_2 implements Shape {
    public static final d_2 RECTANGLE = new d_2(c_2.dp(0f), c_2.dp(0f), c_2.dp(0f), c_2.dp(0f));

    public final c_2 topStart;
    public final c_2 topEnd;
    public final c_2 bottomEnd;
    public final c_2 bottomStart;

    public d_2(c_2 topStart, c_2 topEnd, c_2 bottomEnd, c_2 bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }

    /** "rectangle", "circle", "rounded 12dp" or "rounded 30dp 30dp 0dp 0dp". */
    @Override
    public String toString() {
        String a = topStart.toString();
        boolean same = a.equals(topEnd.toString()) && a.equals(bottomEnd.toString())
                && a.equals(bottomStart.toString());
        if (same && topStart.value == 0f) {
            return "rectangle";
        }
        if (same && topStart.percent && topStart.value == 50f) {
            return "circle";
        }
        return same ? "rounded " + a : "rounded " + a + " " + topEnd + " " + bottomEnd + " " + bottomStart;
    }
}
