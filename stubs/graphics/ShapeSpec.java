// Stand-in for Compose's Shape under the name graphics.ShapeSpec; graphics.Shape extends it.
package graphics;

public interface ShapeSpec {
}
