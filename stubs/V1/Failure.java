// Stand-in for kotlin.Result.Failure under the name V1.Failure: V1.k_2 implements it.
package V1;

public interface Failure {
}

