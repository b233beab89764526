// Stand-in for Compose's LayoutDirection under the name O0.k_2 (unit.LayoutDirection names the same values).
package O0;

public enum k_2 implements unit.LayoutDirection {
    Ltr,
    Rtl
}
