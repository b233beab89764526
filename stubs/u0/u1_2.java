// Stand-in for Compose's ViewConfiguration under the name u0.u1_2 (c = touch slop in px).
package u0;

public interface u1_2 {
    float c();
}
