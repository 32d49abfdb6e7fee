// Stand-in for protobuf-lite's MessageLite as FieldSet writes it.
package unnamed;

public interface SerializableMessage {
    void writeTo(ByteWriter output);

    int getSerializedSize();
}
