// Stand-in for protobuf-lite's ByteString.
package unnamed;

public class ByteString {
    public final byte[] bytes;

    public ByteString(byte[] bytes) {
        this.bytes = bytes;
    }
}
