// Stand-in for the owner class named by function references (intrinsics.FunctionOwner).
package intrinsics;

public final class FunctionOwner {
    private FunctionOwner() {
    }
}

