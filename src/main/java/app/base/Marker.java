/*
 * Marker interface that only extends FunctionMarker and declares nothing else.
 */
package app.base;

import app.core.FunctionMarker;

public interface Marker extends FunctionMarker {
}
