// Stand-in for Material 3 ColorScheme under its obfuscated name G.e0_2 (one ColorScheme chain): a..J are
// the 36 roles in M3 order (a primary, n background, s onSurfaceVariant, B outlineVariant); Q caches the
// card colours built from it.
package G;

public class e0_2 extends material.AppColors {
    public final long a;
    public final long b;
    public final long c;
    public final long d;
    public final long e;
    public final long f;
    public final long g;
    public final long h;
    public final long i;
    public final long j;
    public final long k;
    public final long l;
    public final long m;
    public final long n;
    public final long o;
    public final long p;
    public final long q;
    public final long r;
    public final long s;
    public final long t;
    public final long u;
    public final long v;
    public final long w;
    public final long x;
    public final long y;
    public final long z;
    public final long A;
    public final long B;
    public final long C;
    public final long D;
    public final long E;
    public final long F;
    public final long G;
    public final long H;
    public final long I;
    public final long J;
    public D3 Q;
    private final long[] roles;

    protected e0_2(long[] roles) {
        super(roles);
        this.roles = roles.clone();
        a = roles[0];
        b = roles[1];
        c = roles[2];
        d = roles[3];
        e = roles[4];
        f = roles[5];
        g = roles[6];
        h = roles[7];
        i = roles[8];
        j = roles[9];
        k = roles[10];
        l = roles[11];
        m = roles[12];
        n = roles[13];
        o = roles[14];
        p = roles[15];
        q = roles[16];
        r = roles[17];
        s = roles[18];
        t = roles[19];
        u = roles[20];
        v = roles[21];
        w = roles[22];
        x = roles[23];
        y = roles[24];
        z = roles[25];
        A = roles[26];
        B = roles[27];
        C = roles[28];
        D = roles[29];
        E = roles[30];
        F = roles[31];
        G = roles[32];
        H = roles[33];
        I = roles[34];
        J = roles[35];
    }

    /** The primary colour. */
    public final long a() {
        return a;
    }

    /** The colour of a role by index (M3 order), the fallback when the index is outside. */
    final long role(int index, long fallback) {
        return index >= 0 && index < roles.length ? roles[index] : fallback;
    }
}
