/*
 * Stores message fields in a SmallSortedMap, freezes them, and encodes single field values to a
 * ByteWriter. makeImmutable freezes each nested GeneratedMessage through its schema. Then, only
 * for an empty or already frozen map, it makes the overflow maps read-only and sets both immutable
 * flags. The int constructor yields a frozen empty set; the no-argument one leaves it mutable.
 * writeField is static and touches no instance state.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class FieldSet {
    public static final int DEFAULT_TAG = 0;
    public final SmallSortedMap fields;
    public boolean isImmutable;

    static {
        new FieldSet(0);
    }

    public FieldSet(int ignored) {
        this.fields = new SmallSortedMap();
        makeImmutable();
        // This repeat call returns at once, since the first call on the empty map already set
        // isImmutable.
        makeImmutable();
    }

    public final void makeImmutable() {
        if (this.isImmutable) {
            return;
        }
        SmallSortedMap smallSortedMap = this.fields;
        int count = smallSortedMap.entryCount;
        // Nested message values are frozen deeply, schema first and then their own flag, before
        // the map itself.
        for (int index = 0; index < count; index++) {
            Object value = smallSortedMap.getArrayEntry(index).value;
            if (value instanceof GeneratedMessage) {
                GeneratedMessage generatedMessage = (GeneratedMessage) value;
                SchemaRegistry.INSTANCE.schemaFor(generatedMessage.getClass()).makeImmutable(generatedMessage);
                generatedMessage.markImmutable();
            }
        }
        Iterator it = smallSortedMap.overflowEntrySet().iterator();
        while (it.hasNext()) {
            Object value2 = ((Map.Entry) it.next()).getValue();
            if (value2 instanceof GeneratedMessage) {
                GeneratedMessage generatedMessage2 = (GeneratedMessage) value2;
                SchemaRegistry.INSTANCE.schemaFor(generatedMessage2.getClass()).makeImmutable(generatedMessage2);
                generatedMessage2.markImmutable();
            }
        }
        // A still-mutable map with an entry in either part stops here: the first key is touched,
        // ErrorLog.fail() runs and neither immutable flag is set, so a later call repeats every
        // step.
        if (!smallSortedMap.immutable) {
            if (smallSortedMap.entryCount > 0) {
                smallSortedMap.getArrayEntry(0).key.getClass();
                ErrorLog.fail();
                return;
            }
            Iterator it2 = smallSortedMap.overflowEntrySet().iterator();
            if (it2.hasNext()) {
                ((Map.Entry) it2.next()).getKey().getClass();
                ErrorLog.fail();
                return;
            }
        }
        if (!smallSortedMap.immutable) {
            // Empty overflow maps become the shared EMPTY_MAP and the others become read-only
            // views; the map's flag is set only after both are replaced.
            smallSortedMap.overflowEntries = smallSortedMap.overflowEntries.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(smallSortedMap.overflowEntries);
            smallSortedMap.descendingOverflowView = smallSortedMap.descendingOverflowView.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(smallSortedMap.descendingOverflowView);
            smallSortedMap.immutable = true;
        }
        this.isImmutable = true;
    }

    @Override // java.lang.Object
    public final Object clone() {
        // Mutable empty target; it is returned only when the source has no entries.
        FieldSet fieldSet = new FieldSet();
        SmallSortedMap smallSortedMap = this.fields;
        // Any entry ends the copy: a null overflow key throws NullPointerException via throw null,
        // and any other entry calls ErrorLog.fail() and returns null.
        if (smallSortedMap.entryCount <= 0) {
            Iterator it = smallSortedMap.overflowEntrySet().iterator();
            if (!it.hasNext()) {
                return fieldSet;
            }
            Map.Entry entry = (Map.Entry) it.next();
            if (entry.getKey() == null) {
                entry.getValue();
                throw null;
            }
            ErrorLog.fail();
            return null;
        }
        smallSortedMap.getArrayEntry(0).key.getClass();
        ErrorLog.fail();
        return null;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldSet)) {
            return false;
        }
        // Equality and hashCode both come from the map alone, so they agree.
        return this.fields.equals(((FieldSet) obj).fields);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.fields.hashCode();
    }

    public FieldSet() {
        this.fields = new SmallSortedMap();
    }

    /**
     * Writes one field as a tag followed by its value. A GROUP value carries no length: a tag of
     * wire type 3 under fieldNumber opens it, the message writes itself, and a wire type 4 tag
     * closes it.
     */
    public static void writeField(ByteWriter byteWriter, FieldType fieldType, int fieldNumber, Object value) throws IOException {
        if (fieldType == FieldType.GROUP) {
            SerializableMessage groupMessage = (SerializableMessage) value;
            byteWriter.writeTag(fieldNumber, 3);
            groupMessage.writeTo(byteWriter);
            byteWriter.writeTag(fieldNumber, 4);
            return;
        }
        // Other types use their own wire type; the ordinal switch picks the value encoding, and an
        // unlisted ordinal writes the tag alone.
        byteWriter.writeTag(fieldNumber, fieldType.wireType);
        JavaType javaType = JavaType.INT;
        switch (fieldType.ordinal()) {
            case 0:
                // Floating values go out as raw IEEE bit patterns, so NaN payloads are kept.
                byteWriter.writeFixed64(Double.doubleToRawLongBits(((Double) value).doubleValue()));
                return;
            case 1:
                byteWriter.writeFixed32(Float.floatToRawIntBits(((Float) value).floatValue()));
                return;
            case 2:
                byteWriter.writeUInt64(((Long) value).longValue());
                return;
            case 3:
                byteWriter.writeUInt64(((Long) value).longValue());
                return;
            case 4:
                byteWriter.writeInt32(((Integer) value).intValue());
                return;
            case 5:
                byteWriter.writeFixed64(((Long) value).longValue());
                return;
            case 6:
                byteWriter.writeFixed32(((Integer) value).intValue());
                return;
            case 7:
                boolean booleanValue = ((Boolean) value).booleanValue();
                // A boolean is one byte, 1 or 0, put straight into the buffer after a flush if
                // position has reached limit.
                if (byteWriter.position == byteWriter.limit) {
                    byteWriter.doFlush();
                }
                byte[] buffer = byteWriter.buffer;
                int position = byteWriter.position;
                byteWriter.position = position + 1;
                buffer[position] = (byte) (booleanValue ? 1 : 0);
                return;
            case 8:
                if (value instanceof ByteString) {
                    byteWriter.writeBytes((ByteString) value);
                    return;
                } else {
                    byteWriter.writeString((String) value);
                    return;
                }
            // The body is written with no length prefix, unlike case 10.
            case 9:
                ((SerializableMessage) value).writeTo(byteWriter);
                return;
            case 10:
                SerializableMessage message = (SerializableMessage) value;
                // The serialized size goes first so a reader can tell where the nested message
                // ends.
                byteWriter.writeUInt32(message.getSerializedSize());
                message.writeTo(byteWriter);
                return;
            case 11:
                if (value instanceof ByteString) {
                    byteWriter.writeBytes((ByteString) value);
                    return;
                }
                byte[] bytes = (byte[]) value;
                int length = bytes.length;
                byteWriter.writeUInt32(length);
                byteWriter.writeRawBytes(length, bytes);
                return;
            case 12:
                byteWriter.writeUInt32(((Integer) value).intValue());
                return;
            case 13:
                byteWriter.writeInt32(((Integer) value).intValue());
                return;
            case 14:
                byteWriter.writeFixed32(((Integer) value).intValue());
                return;
            case 15:
                byteWriter.writeFixed64(((Long) value).longValue());
                return;
            case 16:
                // ZigZag-encoded 32-bit value
                int intValue = ((Integer) value).intValue();
                // Example: -1 gives -1 ^ -2 = 1 and 1 gives 0 ^ 2 = 2, so small negatives stay
                // small unsigned numbers.
                byteWriter.writeUInt32((intValue >> 31) ^ (intValue + intValue));
                return;
            case 17:
                // ZigZag-encoded 64-bit value
                long longValue3 = ((Long) value).longValue();
                // The same mapping on 64 bits: -2 gives -1 ^ -4 = 3.
                byteWriter.writeUInt64((longValue3 >> 63) ^ (longValue3 + longValue3));
                return;
            default:
                return;
        }
    }
}
