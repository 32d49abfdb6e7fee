// Stand-in for protobuf-lite's CodedOutputStream.
package unnamed;

public class ByteWriter {
    public byte[] buffer;
    public int position;
    public int limit;

    /**
     * This and every write method below do nothing; CodedOutputStream encodes each value into its
     * buffer.
     */
    public void writeTag(int fieldNumber, int wireType) {
    }

    public void writeFixed64(long value) {
    }

    public void writeFixed32(int value) {
    }

    public void writeUInt64(long value) {
    }

    public void writeInt32(int value) {
    }

    public void writeUInt32(int value) {
    }

    public void doFlush() {
    }

    public void writeBytes(ByteString value) {
    }

    public void writeString(String value) {
    }

    public void writeRawBytes(int length, byte[] value) {
    }
}
