/*
 * Per-open state for one file or directory: size starts at the listed entry size, while the
 * streams, the directory listing with its cursor and pattern, and the counters stay null or zero
 * until set.
 */
package unnamed;

import java.util.ArrayList;

/// An open file or directory of a share.
public final class OpenHandle {
    public final FileEntry entry;
    public final String path;
    public final StorageBackend backend;
    public final boolean writable;
    public long size;
    /**
     * -1 until an end-of-file value is stored.
     */
    public long pendingEndOfFile = -1L;
    public boolean deletePending;
    public FileInput input;
    public FileOutput output;
    public ArrayList<FileEntry> children;
    public int dirCursor;
    public String searchPattern;
    public int readCount, writeCount, maxReadSize, maxWriteSize;

    public OpenHandle(FileEntry entry, String path, StorageBackend backend, boolean writable) {
        this.entry = entry;
        this.path = path;
        this.backend = backend;
        this.writable = writable;
        this.size = entry.size;
    }
}
