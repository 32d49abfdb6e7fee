// Stand-in for a protobuf-lite message builder.
package unnamed;

public final class DefaultInstanceBuilder {
    public final GeneratedProtoMessage message;

    public DefaultInstanceBuilder(GeneratedProtoMessage message) {
        this.message = message;
    }
}
