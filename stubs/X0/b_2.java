// Stand-in for androidx core's FontResourcesParserCompat.FamilyResourceEntry under the obfuscated name
// X0.b_2.
package X0;

public interface b_2 {
}
