// Stand-in for kotlin.collections.EmptyList under the name W1.w_2; d is collections.EmptyList.INSTANCE.
package W1;

public final class w_2 {
    private w_2() {
    }

    public static final collections.EmptyList d = collections.EmptyList.INSTANCE;
}

