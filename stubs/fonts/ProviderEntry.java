// Stand-in for androidx core's ProviderResourceEntry under the renamed name fonts.ProviderEntry.
package fonts;

public final class ProviderEntry implements FamilyEntry {
    public final b1.e_2 request;
    public final b1.e_2 fallbackRequest;
    public final int strategy;
    public final int timeout;
    public final String systemFontFamilyName;

    public ProviderEntry(b1.e_2 request, b1.e_2 fallbackRequest, int strategy, int timeout,
            String systemFontFamilyName) {
        this.request = request;
        this.fallbackRequest = fallbackRequest;
        this.strategy = strategy;
        this.timeout = timeout;
        this.systemFontFamilyName = systemFontFamilyName;
    }
}
