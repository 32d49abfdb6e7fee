// Stand-in for protobuf-lite's message schema.
package unnamed;

public interface MessageSchema {
    void writeTo(Object message, MessageWriter writer);
}
