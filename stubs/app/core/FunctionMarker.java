// Stand-in for kotlin.Function under the name app.core.FunctionMarker.
package app.core;

public interface FunctionMarker<R> extends kotlin.Function<R> {
}

