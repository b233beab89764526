// Stand-in for Compose's MeasurePolicy (composeui.Policy implements every name) under the name s.v_2.
package s;

public interface v_2 {
}
