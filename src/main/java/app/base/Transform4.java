/*
 * Function-style interface whose one method takes four objects and returns one.
 */
package app.base;

import app.core.FunctionMarker;

public interface Transform4 extends FunctionMarker {
    Object invoke4(Object first, Object second, Object third, Object fourth);
}
