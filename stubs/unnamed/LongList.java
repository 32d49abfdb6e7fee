// Stand-in for protobuf-lite's LongList.
package unnamed;

public interface LongList {
}
