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

    public FieldSet(int i) {
        SmallSortedMap smallSortedMap = new SmallSortedMap();
        this.fields = smallSortedMap;
        makeImmutable();
        makeImmutable();
    }

    public final void makeImmutable() {
        if (this.isImmutable) {
            return;
        }
        SmallSortedMap smallSortedMap = this.fields;
        int i = smallSortedMap.entryCount;
        for (int i2 = 0; i2 < i; i2++) {
            Object value = smallSortedMap.getArrayEntry(i2).value;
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
            smallSortedMap.overflowEntries = smallSortedMap.overflowEntries.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(smallSortedMap.overflowEntries);
            smallSortedMap.descendingOverflowView = smallSortedMap.descendingOverflowView.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(smallSortedMap.descendingOverflowView);
            smallSortedMap.immutable = true;
        }
        this.isImmutable = true;
    }

    @Override // java.lang.Object
    public final Object clone() {
        FieldSet fieldSet = new FieldSet();
        SmallSortedMap smallSortedMap = this.fields;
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
        return this.fields.equals(((FieldSet) obj).fields);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.fields.hashCode();
    }

    public FieldSet() {
        this.fields = new SmallSortedMap();
    }

    public static void writeField(ByteWriter byteWriter, FieldType fieldType, int i, Object obj) throws IOException {
        if (fieldType == FieldType.GROUP) {
            SerializableMessage groupMessage = (SerializableMessage) obj;
            byteWriter.writeTag(i, 3);
            groupMessage.writeTo(byteWriter);
            byteWriter.writeTag(i, 4);
            return;
        }
        byteWriter.writeTag(i, fieldType.wireType);
        JavaType javaType = JavaType.INT;
        switch (fieldType.ordinal()) {
            case 0:
                byteWriter.writeFixed64(Double.doubleToRawLongBits(((Double) obj).doubleValue()));
                return;
            case 1:
                byteWriter.writeFixed32(Float.floatToRawIntBits(((Float) obj).floatValue()));
                return;
            case 2:
                long longValue = ((Long) obj).longValue();
                byteWriter.writeUInt64(longValue);
                return;
            case 3:
                long longValue2 = ((Long) obj).longValue();
                byteWriter.writeUInt64(longValue2);
                return;
            case 4:
                byteWriter.writeInt32(((Integer) obj).intValue());
                return;
            case 5:
                byteWriter.writeFixed64(((Long) obj).longValue());
                return;
            case 6:
                byteWriter.writeFixed32(((Integer) obj).intValue());
                return;
            case 7:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                if (byteWriter.position == byteWriter.limit) {
                    byteWriter.doFlush();
                }
                byte[] bArr = byteWriter.buffer;
                int i3 = byteWriter.position;
                byteWriter.position = i3 + 1;
                bArr[i3] = (byte) (booleanValue ? 1 : 0);
                return;
            case 8:
                if (obj instanceof ByteString) {
                    byteWriter.writeBytes((ByteString) obj);
                    return;
                } else {
                    byteWriter.writeString((String) obj);
                    return;
                }
            case 9:
                ((SerializableMessage) obj).writeTo(byteWriter);
                return;
            case 10:
                SerializableMessage message = (SerializableMessage) obj;
                byteWriter.writeUInt32(message.getSerializedSize());
                message.writeTo(byteWriter);
                return;
            case 11:
                if (obj instanceof ByteString) {
                    byteWriter.writeBytes((ByteString) obj);
                    return;
                }
                byte[] bArr2 = (byte[]) obj;
                int length = bArr2.length;
                byteWriter.writeUInt32(length);
                byteWriter.writeRawBytes(length, bArr2);
                return;
            case 12:
                byteWriter.writeUInt32(((Integer) obj).intValue());
                return;
            case 13:
                byteWriter.writeInt32(((Integer) obj).intValue());
                return;
            case 14:
                byteWriter.writeFixed32(((Integer) obj).intValue());
                return;
            case 15:
                byteWriter.writeFixed64(((Long) obj).longValue());
                return;
            case 16:
                // ZigZag-encoded 32-bit value
                int intValue = ((Integer) obj).intValue();
                byteWriter.writeUInt32((intValue >> 31) ^ (intValue + intValue));
                return;
            case 17:
                // ZigZag-encoded 64-bit value
                long longValue3 = ((Long) obj).longValue();
                byteWriter.writeUInt64((longValue3 >> 63) ^ (longValue3 + longValue3));
                return;
            default:
                return;
        }
    }
}
