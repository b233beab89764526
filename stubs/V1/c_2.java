// Stand-in for kotlin.Function under the name V1.c_2.
package V1;

public interface c_2<R> extends kotlin.Function<R> {
}

