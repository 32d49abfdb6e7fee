// Stand-in for a protobuf-lite message builder.
package unnamed;

public final class CacheSettingsBuilder {
    public final GeneratedProtoMessage message;

    public CacheSettingsBuilder(GeneratedProtoMessage message) {
        this.message = message;
    }
}
