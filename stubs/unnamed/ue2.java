// Stand-in for protobuf-lite's BoundedByteString (bundled copy).
package unnamed;

public final class ue2 extends vf2 {
    public final byte[] h;
    public final int i;
    public final int j;

    public ue2(byte[] bytes, int offset, int length) {
        this.h = bytes;
        this.i = offset;
        this.j = length;
    }
}
