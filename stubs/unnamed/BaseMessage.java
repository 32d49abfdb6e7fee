// Stand-in for protobuf-lite's message-info interface.
package unnamed;

public interface BaseMessage {
}
