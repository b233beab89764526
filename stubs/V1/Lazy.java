// Stand-in for kotlin.Lazy under the name V1.Lazy.
package V1;

public interface Lazy<T> extends kotlin.Lazy<T> {
}

