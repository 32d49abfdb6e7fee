// Stand-in for protobuf-lite's ByteOutput (bundled copy).
package unnamed;

public abstract class v5 {
    public abstract void h(byte[] bytes, int offset, int length) throws nj2;
}
