// Stand-in for protobuf-lite's BoundedByteString (bundled copy).
package unnamed;

public final class BoundedByteString extends BundledByteString {
    public final byte[] bytes;
    public final int bytesOffset;
    public final int bytesLength;

    public BoundedByteString(byte[] bytes, int offset, int length) {
        // No range check here; protobuf's constructor throws when offset and length fall outside
        // the array.
        this.bytes = bytes;
        this.bytesOffset = offset;
        this.bytesLength = length;
    }
}
