// Stand-in for kotlin.jvm.internal.Lambda under the name j2.k_2.
package j2;

public abstract class k_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public k_2(int arity) {
        super(arity);
    }
}

