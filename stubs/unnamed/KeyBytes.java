// Stand-in for Tink's key bytes.
package unnamed;

public final class KeyBytes {
    public final byte[] bytes;

    public KeyBytes(byte[] bytes) {
        this.bytes = bytes;
    }
}
