// Stand-in for protobuf-lite's ByteString (bundled copy).
package unnamed;

import java.util.Arrays;

public abstract class vf2 {
    public static final vf2 g = new ByteArrayBytes(new byte[0]);

    public byte a(int index) {
        return 0;
    }

    public int c(int h, int length) {
        return h;
    }

    public int d() {
        return 0;
    }

    public vf2 e(int beginIndex, int endIndex) {
        return this;
    }

    public void f(int length, byte[] target) {
    }

    public void g(v5 output) throws nj2 {
    }

    public boolean h(vf2 other) {
        return other == this;
    }

    public static int i(int beginIndex, int endIndex, int size) {
        return endIndex - beginIndex;
    }

    public static boolean k(byte[] bytes, int offset, byte[] other, int otherOffset, int length) {
        return Arrays.equals(bytes, offset, offset + length, other, otherOffset, otherOffset + length);
    }
}
