// Stand-in for protobuf-lite's message schema interface.
package unnamed;

public interface ProtoSchema extends GeneratedSchema {
    GeneratedProtoMessage build();

    void mergeFrom(Object message, MessageReader reader, ExtensionLookup extensions);

    void makeImmutable(Object message);

    int getSerializedSize(GeneratedProtoMessage message);

    boolean equalsMessage(GeneratedProtoMessage message, GeneratedProtoMessage other);

    void mergeFields(Object message, Object other);

    void mergeFromBytes(Object message, byte[] bytes, int position, int limit, DecoderState decoderState);

    void writeTo(Object message, MessageWriter messageWriter);

    boolean isInitialized(Object message);

    int computeHashCode(GeneratedProtoMessage message);
}
