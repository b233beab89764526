// Stand-in for kotlin.collections.EmptyList under the name app.collections.EmptyList; the same object as collections.EmptyList.INSTANCE.
package app.collections;

public final class EmptyList {
    private EmptyList() {
    }

    public static final collections.EmptyList INSTANCE = collections.EmptyList.INSTANCE;
}

