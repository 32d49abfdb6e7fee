// Stand-in for protobuf-lite's WireFormat.FieldType.
package unnamed;

public enum FieldType {
    GROUP(3);

    public final int wireType;

    FieldType(int wireType) {
        this.wireType = wireType;
    }
}
