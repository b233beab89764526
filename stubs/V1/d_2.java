// Stand-in for kotlin.NoWhenBranchMatchedException under the name V1.d_2.
package V1;

public class d_2 extends kotlin.NoWhenBranchMatchedException {
    public d_2() {
    }
}

