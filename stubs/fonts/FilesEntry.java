// Stand-in for androidx core's FontFamilyFilesResourceEntry under the renamed name fonts.FilesEntry.
package fonts;

public final class FilesEntry implements FamilyEntry {
    public final FileEntry[] entries;

    public FilesEntry(FileEntry[] entries) {
        this.entries = entries;
    }
}
