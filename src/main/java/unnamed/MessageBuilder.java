/*
 * Builder bound to a GeneratedProtoMessage, with all behavior inherited from GeneratedBuilder.
 */
package unnamed;

public final class MessageBuilder extends GeneratedBuilder {
    public MessageBuilder(GeneratedProtoMessage message) {
        super(message);
    }
}
