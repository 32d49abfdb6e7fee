// Stand-in for protobuf-lite's field reader.
package unnamed;

public class MessageReader {
}
