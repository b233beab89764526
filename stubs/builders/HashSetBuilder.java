// Stand-in for kotlin.collections.builders.SetBuilder under the name builders.HashSetBuilder.
package builders;

public final class HashSetBuilder<E> extends java.util.AbstractSet<E> {
    public static final HashSetBuilder<Object> empty = new HashSetBuilder<>();

    /** The elements; seal() makes them read-only. */
    public final Backing<E> backing = new Backing<>();

    @Override
    public boolean add(E element) {
        return backing.add(element);
    }

    @Override
    public java.util.Iterator<E> iterator() {
        // Unlike kotlin's SetBuilder, this iterator cannot remove, so remove and clear of present
        // elements throw.
        return java.util.Collections.unmodifiableSet(backing.keys).iterator();
    }

    @Override
    public int size() {
        return backing.length;
    }

    public static final class Backing<E> {
        final java.util.LinkedHashSet<E> keys = new java.util.LinkedHashSet<>();
        public int length;
        private boolean sealed;

        boolean add(E element) {
            if (sealed) {
                throw new UnsupportedOperationException();
            }
            boolean added = keys.add(element);
            length = keys.size();
            return added;
        }

        public void seal() {
            sealed = true;
        }
    }
}

