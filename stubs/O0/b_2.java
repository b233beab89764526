// Stand-in for Compose's Density under the name O0.b_2 (c = density, n = fontScale); O0.c_2 implements it.
package O0;

public interface b_2 {
    float c();

    float n();
}
