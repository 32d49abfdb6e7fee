package unnamed;

import android.net.Uri;

/// A file or directory of a shared folder as its storage provider lists it.
public final class FileEntry {
    public final Uri uri;
    public final String name;
    public final boolean directory;
    public final long size;
    public final long lastModified;
    public final long fileId;

    /**
     * OpenHandle copies size when it opens the entry and tracks later changes itself.
     */
    public FileEntry(Uri uri, String name, boolean directory, long size, long lastModified, long fileId) {
        this.uri = uri;
        this.name = name;
        this.directory = directory;
        this.size = size;
        this.lastModified = lastModified;
        this.fileId = fileId;
    }
}
