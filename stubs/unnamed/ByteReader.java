// Stand-in for Media3's ParsableByteArray.
package unnamed;

public class ByteReader {
    public byte[] data = new byte[0];
    public int position;

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public void skip(int bytes) {
        position += bytes;
    }

    public int remaining() {
        return data.length - position;
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }
}
