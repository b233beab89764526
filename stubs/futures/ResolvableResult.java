// Stand-in for androidx.concurrent.futures.ResolvableFuture under the name futures.ResolvableResult.
package futures;

public final class ResolvableResult extends T0.h_2 {
}
