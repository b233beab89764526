// Stand-in for kotlin.Result.Failure under the name app.core.Failure: V1.k_2 implements it.
package app.core;

public interface Failure {
}

