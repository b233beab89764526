// Stand-in for kotlin.Result.Failure under the name base.Failure: V1.k_2 implements it.
package base;

public interface Failure {
}

