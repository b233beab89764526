// Stand-in for Compose's Density under the name unit.DensitySpec; O0.c_2 implements it.
package unit;

public interface DensitySpec {
}
