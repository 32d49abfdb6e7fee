// Stand-in for a Tink primitive wrapped with its key.
package unnamed;

public final class KeyedPrimitive implements Primitive {
    public final KeyBytes key;
    public final int length;
    public final Primitive inner;

    public KeyedPrimitive(KeyBytes key, int length, Primitive inner) {
        this.key = key;
        this.length = length;
        this.inner = inner;
    }
}
