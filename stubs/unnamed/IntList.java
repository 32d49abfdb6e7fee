// Stand-in for protobuf-lite's IntList.
package unnamed;

public interface IntList extends ProtoList {
    void addInt(int value);
}
