// Stand-in for a protobuf-lite message builder (bundled copy).
package unnamed;

public final class p42 {
    public final ps3 message;

    public p42(ps3 message) {
        this.message = message;
    }
}
