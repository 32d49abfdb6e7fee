// Stand-in for protobuf-lite's ProtobufList of messages.
package unnamed;

public interface MessageList {
}
