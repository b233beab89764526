// Stand-in for Compose's Shape under the name graphics.Shape; every shape of the stand-in is one.
package graphics;

public interface Shape extends ShapeSpec {
}
