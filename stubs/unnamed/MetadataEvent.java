// Stand-in for the ads SDK's session metadata event.
package unnamed;

public class MetadataEvent {
    public final String name;
    public final String value;

    public MetadataEvent(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
