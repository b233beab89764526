// Stand-in for kotlin.Function under the name V1.Function.
package V1;

public interface Function<R> extends kotlin.Function<R> {
}

