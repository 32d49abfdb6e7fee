// Stand-in for protobuf-lite's UnknownFieldSetLite as the array decoders fill it.
package unnamed;

public final class UnknownFieldSet {
    public static UnknownFieldSet newInstance() {
        return new UnknownFieldSet();
    }

    public void addField(int tag, Object value) {
    }
}
