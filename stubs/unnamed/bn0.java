// Stand-in for Media3's EditedMediaItem (media item, its local configuration, the MIME type).
package unnamed;

public final class bn0 {
    public Item a;

    public static final class Item {
        public Configuration g;
    }

    public static final class Configuration {
        public String o;
    }
}
