package unnamed;

import android.content.Context;

/// A shared folder: its saved config and the storage it is served from.
public final class Share {
    public final FolderConfig config;
    public final StorageBackend backend;

    public Share(Context context, FolderConfig config) {
        this.config = config;
        // Each Share builds its own StorageBackend for the folder's tree URI.
        this.backend = new StorageBackend(context, config.uri);
    }
}
