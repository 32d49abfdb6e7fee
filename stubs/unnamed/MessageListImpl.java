// Stand-in for protobuf-lite's ProtobufArrayList.
package unnamed;

public final class MessageListImpl implements MessageList {
    public static final MessageList EMPTY = new MessageListImpl();
}
