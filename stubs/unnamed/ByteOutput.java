// Stand-in for protobuf-lite's ByteOutput (bundled copy).
package unnamed;

public abstract class ByteOutput {
    public abstract void write(byte[] bytes, int offset, int length) throws OutOfSpaceException;
}
