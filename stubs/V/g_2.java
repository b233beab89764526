// Stand-in for Compose's Alignment (composeui.Align implements every name) under the name V.g_2.
package V;

public interface g_2 {
}
