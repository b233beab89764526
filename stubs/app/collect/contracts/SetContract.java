// Stand-in for kotlin.collections.Set (read-only set) under the name app.collect.contracts.SetContract.
package app.collect.contracts;

public interface SetContract<E> extends java.util.Set<E> {
    int getSize();
}

