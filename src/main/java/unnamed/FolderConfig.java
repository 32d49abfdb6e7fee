/*
 * One saved share: the picked tree Uri, a random UUID id that keys user access, and the share
 * name.
 */
package unnamed;

import android.net.Uri;

public final class FolderConfig {
    public final Uri uri;
    public final String id;
    public final String name;

    public FolderConfig(Uri uri, String id, String name) {
        this.uri = uri;
        this.id = id;
        this.name = name;
    }
}
