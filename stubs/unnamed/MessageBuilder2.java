// Stand-in for a protobuf-lite message builder.
package unnamed;

public final class MessageBuilder2 {
    public final GeneratedMessage message;

    public MessageBuilder2(GeneratedMessage message) {
        this.message = message;
    }
}
