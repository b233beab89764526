// Stand-in for kotlin.sequences.Sequence under the name sequences.Seq.
package sequences;

public interface Seq<T> extends kotlin.sequences.Sequence<T> {
}

