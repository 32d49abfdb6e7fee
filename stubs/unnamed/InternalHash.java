// Stand-in for protobuf-lite's Internal hash helper (bundled copy).
package unnamed;

public final class InternalHash {
    public static int partialHash(int h, int offset, int length, byte[] bytes) {
        for (int i = offset; i < offset + length; i++) {
            h = h * 31 + bytes[i];
        }
        return h;
    }
}
