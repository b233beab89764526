// Stand-in for Compose's MeasurePolicy (composeui.Policy implements every name) under the name s.e0_2.
package s;

public interface e0_2 {
}
