// Stand-in for Compose's LayoutDirection under the name unit.LayoutDirection; its values are the O0.k_2 constants.
package unit;

public interface LayoutDirection {
    O0.k_2 Ltr = O0.k_2.Ltr;
    O0.k_2 Rtl = O0.k_2.Rtl;
}
