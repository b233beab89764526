// Stand-in for kotlin.ranges.IntProgressionIterator under the name o2.c_2; root of the int iterator names.
package o2;

/** hasNext is readable as the fields f, hasNext and hasMore, kept current after each step. */
public class c_2 extends kotlin.collections.IntIterator {
    private final int last;
    private final int step;
    private int next;
    public boolean f;
    public boolean hasNext;
    public boolean hasMore;

    public c_2(int first, int last, int step) {
        this.last = last;
        this.step = step;
        this.next = first;
        set(step > 0 ? first <= last : first >= last);
    }

    private void set(boolean more) {
        f = more;
        hasNext = more;
        hasMore = more;
    }

    @Override
    public final boolean hasNext() {
        return f;
    }

    @Override
    public final int nextInt() {
        if (!f) {
            throw new java.util.NoSuchElementException();
        }
        int value = next;
        if (value == last) {
            set(false);
        } else {
            next += step;
        }
        return value;
    }

    public final int a() {
        return nextInt();
    }
}

