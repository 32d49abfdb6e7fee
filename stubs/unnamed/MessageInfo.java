// Stand-in for protobuf-lite's message.
package unnamed;

public interface MessageInfo {
    int getSerializedSize(MessageSchema schema);
}
