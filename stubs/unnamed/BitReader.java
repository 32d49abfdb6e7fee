// Stand-in for Media3's ParsableBitArray.
package unnamed;

public final class BitReader {
    public final int limit;
    public final byte[] data;
    public int position;

    public BitReader(int limit, byte[] data) {
        this.limit = limit;
        this.data = data;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++, position++) {
            value = value << 1 | (data[position >> 3] >> (7 - (position & 7)) & 1);
        }
        return value;
    }

    public void skipBits(int count) {
        position += count;
    }
}
