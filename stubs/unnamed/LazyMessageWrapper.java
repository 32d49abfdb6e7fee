// Stand-in for a protobuf-lite message builder.
package unnamed;

public final class LazyMessageWrapper {
    public final GeneratedProtoMessage message;

    public LazyMessageWrapper(GeneratedProtoMessage message) {
        this.message = message;
    }
}
