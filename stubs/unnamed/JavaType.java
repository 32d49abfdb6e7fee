// Stand-in for protobuf-lite's WireFormat.JavaType.
package unnamed;

public enum JavaType {
    INT
}
