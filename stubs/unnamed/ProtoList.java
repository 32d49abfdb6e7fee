// Stand-in for protobuf-lite's ProtobufList.
package unnamed;

public interface ProtoList {
    boolean add(Object element);
}
