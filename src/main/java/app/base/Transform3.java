/*
 * Function-style interface whose one method takes three objects and returns one.
 */
package app.base;

import app.core.FunctionMarker;

public interface Transform3 extends FunctionMarker {
    Object invoke3(Object first, Object second, Object third);
}
