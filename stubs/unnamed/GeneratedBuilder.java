// Stand-in for protobuf-lite's GeneratedMessageLite.Builder.
package unnamed;

public class GeneratedBuilder {
    public final GeneratedProtoMessage message;

    public GeneratedBuilder(GeneratedProtoMessage message) {
        this.message = message;
    }
}
