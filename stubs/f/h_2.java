// Stand-in for androidx.activity.result.ActivityResultRegistryOwner under its obfuscated name f.h_2.
package f;

public interface h_2 {
}
