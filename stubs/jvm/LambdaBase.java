// Stand-in for kotlin.jvm.internal.Lambda under the name jvm.LambdaBase; extends j2.k_2.
package jvm;

public abstract class LambdaBase<R> extends j2.k_2<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}

