// Stand-in for protobuf-lite's Internal hash helper (bundled copy).
package unnamed;

public final class uu2 {
    public static int a(int h, int offset, int length, byte[] bytes) {
        for (int i = offset; i < offset + length; i++) {
            h = h * 31 + bytes[i];
        }
        return h;
    }
}
