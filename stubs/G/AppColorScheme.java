// Stand-in for Material 3 ColorScheme under the renamed name G.AppColorScheme: the one concrete
// ColorScheme class, an instance of every ColorScheme name.
package G;

import graphics.ColorValues;

public final class AppColorScheme extends e0_2 {
    /** The colour scheme when none is provided: black text on white, grey outlines. */
    public static final AppColorScheme DEFAULT = new AppColorScheme(defaults());

    AppColorScheme(long[] roles) {
        super(roles);
    }

    static long[] defaults() {
        long[] roles = new long[36];
        for (int index = 0; index < roles.length; index++) {
            roles[index] = ColorValues.pack(0xFFFFFFFF);
        }
        for (int index : new int[] {1, 3, 6, 8, 10, 12, 14, 16, 21, 23, 25, 28}) {
            roles[index] = ColorValues.pack(0xFF000000);
        }
        roles[0] = ColorValues.pack(0xFF6750A4);
        roles[18] = ColorValues.pack(0xFF49454F);
        roles[26] = ColorValues.pack(0xFF79747E);
        roles[27] = ColorValues.pack(0xFFCAC4D0);
        return roles;
    }
}
