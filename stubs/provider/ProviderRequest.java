// Stand-in for androidx core's FontRequest under the renamed name provider.ProviderRequest.
package provider;

import java.util.List;

public final class ProviderRequest extends b1.e_2 {
    public ProviderRequest(String authority, String packageName, String query, List<?> certificates) {
        super(authority, packageName, query, certificates);
    }
}
