// Stand-in for Compose's Alignment (composeui.Align implements every name) under the name V.h_2.
package V;

public interface h_2 {
}
