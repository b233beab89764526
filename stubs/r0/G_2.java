// Stand-in for Compose's MeasurePolicy (composeui.Policy implements every name) under the name r0.G_2.
package r0;

public interface G_2 {
}
