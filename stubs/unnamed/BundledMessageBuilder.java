// Stand-in for a protobuf-lite message builder (bundled copy).
package unnamed;

public final class BundledMessageBuilder {
    public final BundledGeneratedMessage message;

    public BundledMessageBuilder(BundledGeneratedMessage message) {
        this.message = message;
    }
}
