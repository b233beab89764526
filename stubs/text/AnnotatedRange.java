// Stand-in for Compose's AnnotatedString.Range under the renamed name text.AnnotatedRange: an item over
// start..end of the text.
package text;

public class AnnotatedRange<T> {
    public final T item;
    public final int start;
    public final int end;

    public AnnotatedRange(T item, int start, int end) {
        this.item = item;
        this.start = start;
        this.end = end;
    }
}
