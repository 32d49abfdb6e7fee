// Stand-in for Media3's EditedMediaItem (media item, its local configuration, the MIME type).
package unnamed;

public final class EditedMediaItem {
    public MediaItem mediaItem;

    public static final class MediaItem {
        public LocalConfiguration localConfiguration;
    }

    public static final class LocalConfiguration {
        public String mimeType;
    }
}
