// Stand-in for androidx core's FamilyResourceEntry under the renamed name fonts.FamilyEntry.
package fonts;

public interface FamilyEntry extends X0.b_2 {
}
