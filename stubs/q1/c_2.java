// Stand-in for androidx.room.util.TableInfo's foreign-key row under its obfuscated name q1.c_2: ordered
// by id, then seq.
package q1;

public final class c_2 implements Comparable<c_2> {
    public final int a;
    public final int b;
    public final String c;
    public final String d;

    public c_2(int id, int seq, String from, String to) {
        this.a = id;
        this.b = seq;
        this.c = from;
        this.d = to;
    }

    @Override
    public int compareTo(c_2 other) {
        int byId = Integer.compare(a, other.a);
        return byId != 0 ? byId : Integer.compare(b, other.b);
    }
}
