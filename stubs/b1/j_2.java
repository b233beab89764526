// Stand-in for androidx core's FontsContractCompat.FontInfo under the obfuscated name b1.j_2: c = weight,
// d = italic.
package b1;

public final class j_2 {
    public final android.net.Uri a;
    public final int b;
    public final int c;
    public final boolean d;

    public j_2(android.net.Uri uri, int ttcIndex, int weight, boolean italic) {
        this.a = uri;
        this.b = ttcIndex;
        this.c = weight;
        this.d = italic;
    }
}
