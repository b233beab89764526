// Stand-in for a DisposableHandle under the name s0.i_2.
package s0;

public interface i_2 {
}
