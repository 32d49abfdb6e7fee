// Stand-in for protobuf-lite's ByteString (bundled copy).
package unnamed;

import java.util.Arrays;

public abstract class BundledByteString {
    public static final BundledByteString EMPTY = new ByteArrayBytes(new byte[0]);

    public byte byteAt(int index) {
        return 0;
    }

    public int partialHash(int h, int length) {
        return h;
    }

    public int size() {
        return 0;
    }

    public BundledByteString substring(int beginIndex, int endIndex) {
        return this;
    }

    public void copyTo(int length, byte[] target) {
    }

    public void writeTo(ByteOutput output) throws OutOfSpaceException {
    }

    public boolean equalsRange(BundledByteString other) {
        return other == this;
    }

    /**
     * No bounds check here, unlike protobuf, whose checkRange throws IndexOutOfBoundsException on
     * a bad range.
     */
    public static int checkRange(int beginIndex, int endIndex, int size) {
        return endIndex - beginIndex;
    }

    public static boolean regionEquals(byte[] bytes, int offset, byte[] other, int otherOffset, int length) {
        return Arrays.equals(bytes, offset, offset + length, other, otherOffset, otherOffset + length);
    }
}
