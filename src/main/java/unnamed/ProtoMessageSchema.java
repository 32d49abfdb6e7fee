/*
 * Schema that works only from a message's unknown-field store: equality, hashing and serialized
 * size are computed from that store alone. Writing, parsing from bytes, initialization checks and
 * makeImmutable throw MessageUtils.unsupported. build returns either a default instance or a
 * builder-made message, and newInstance, finish and parseInto are simple helpers for ProtoMessage.
 */
package unnamed;

public final class ProtoMessageSchema implements ProtoSchema {
    public final BaseMessage messageInfo;

    /**
     * The ProtoChecks argument is not stored; only the message info is kept.
     */
    public ProtoMessageSchema(ProtoChecks protoChecks, BaseMessage messageInfo) {
        this.messageInfo = messageInfo;
    }

    @Override
    public final GeneratedProtoMessage build() {
        BaseMessage messageInfo = this.messageInfo;
        // A message info that is itself a GeneratedProtoMessage returns its default instance
        // directly.
        if (messageInfo instanceof GeneratedProtoMessage) {
            return ((GeneratedProtoMessage) messageInfo).getDefaultInstance();
        }
        GeneratedProtoMessage source = (GeneratedProtoMessage) messageInfo;
        // Otherwise dynamicMethod(5, null) supplies a builder. A message that is not yet immutable
        // is returned as is. One that reports immutable is passed through its registered schema's
        // makeImmutable and marked again before it is returned.
        GeneratedBuilder builder = (GeneratedBuilder) source.dynamicMethod(5, null);
        GeneratedProtoMessage message = builder.message;
        if (!message.isImmutable()) {
            return message;
        }
        message.getClass();
        ProtoRegistry.INSTANCE.schemaFor(message.getClass()).makeImmutable(message);
        builder.message.markImmutable();
        return builder.message;
    }

    @Override
    public final void mergeFrom(Object message, MessageReader reader, ExtensionLookup extensions) {
        // After the null check this always throws ClassCastException, so no merge takes place.
        ProtoChecks.checkNotNull(message);
        message.getClass();
        throw new ClassCastException();
    }

    @Override
    public final void makeImmutable(Object message) {
        UnknownFieldStore unknownFields = ((GeneratedProtoMessage) message).unknownFields;
        // The mutable flag is cleared before the unsupported exception is thrown, so the store
        // stays frozen even though the call fails.
        if (unknownFields.mutable) {
            unknownFields.mutable = false;
        }
        throw MessageUtils.unsupported(message);
    }

    @Override
    public final int getSerializedSize(GeneratedProtoMessage message) {
        UnknownFieldStore unknownFields = message.unknownFields;
        int memoizedSize = unknownFields.memoizedSerializedSize;
        // -1 means the size has not been computed yet
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        int totalSize = 0;
        // Each entry adds the varint sizes of 8 (counted twice), 16 and the field number, plus
        // SizeUtils' result for the field's computed size and the varint size of 24. The field
        // number is the tag without its low three bits: for example, tag 26 >>> 3 = 3.
        for (int index = 0; index < unknownFields.count; index++) {
            int tag = unknownFields.tags[index];
            int fieldNumber = tag >>> 3;
            MessageField messageField = (MessageField) unknownFields.objects[index];
            int tagSize0 = SizeCalculator.varintSize(8);
            int tagSize1 = SizeCalculator.varintSize(16);
            int varintSize2 = SizeCalculator.varintSize(fieldNumber);
            int tagSize2 = SizeCalculator.varintSize(24);
            int size = messageField.computeSize();
            totalSize += tagSize0 + tagSize0 + tagSize1 + varintSize2 + SizeUtils.computeSize(size, size, tagSize2);
        }
        // The total is memoized. Nothing here resets it, so later calls return the cached size.
        unknownFields.memoizedSerializedSize = totalSize;
        return totalSize;
    }

    @Override
    public final boolean equalsMessage(GeneratedProtoMessage message, GeneratedProtoMessage other) {
        // Only unknown fields are compared, which matches computeHashCode, so equal messages hash
        // alike.
        if (!message.unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public final void mergeFields(Object message, Object other) {
        FieldMerger.merge(message, other);
    }

    @Override
    public final void mergeFromBytes(Object message, byte[] bytes, int position, int limit, DecoderState decoderState) {
        GeneratedProtoMessage generatedMessage = (GeneratedProtoMessage) message;
        // The message gets its own fresh store in place of the shared EMPTY one before the
        // unsupported exception is thrown.
        if (generatedMessage.unknownFields == UnknownFieldStore.EMPTY) {
            generatedMessage.unknownFields = UnknownFieldStore.newInstance();
        }
        throw MessageUtils.unsupported(message);
    }

    @Override
    public final void writeTo(Object message, MessageWriter messageWriter) {
        throw MessageUtils.unsupported(message);
    }

    @Override
    public final boolean isInitialized(Object message) {
        throw MessageUtils.unsupported(message);
    }

    @Override
    public final int computeHashCode(GeneratedProtoMessage message) {
        return message.unknownFields.hashCode();
    }

    public final ProtoMessage newInstance() {
        return new ProtoMessage();
    }

    /**
     * finish and parseInto have empty bodies and leave the message unchanged.
     */
    public final void finish(ProtoMessage message) {
    }

    public final void parseInto(Object message, byte[] bytes, int position, int limit, ParseContext parseContext) {
    }
}
