// Stand-in for androidx core's FontFileResourceEntry under the renamed name fonts.FileEntry.
package fonts;

public final class FileEntry {
    public final int weight;
    public final int ttcIndex;
    public final int resourceId;
    public final String fileName;
    public final String variationSettings;
    public final boolean italic;

    public FileEntry(int weight, int ttcIndex, int resourceId, String fileName, String variationSettings,
            boolean italic) {
        this.weight = weight;
        this.ttcIndex = ttcIndex;
        this.resourceId = resourceId;
        this.fileName = fileName;
        this.variationSettings = variationSettings;
        this.italic = italic;
    }
}
