// Stand-in for a protobuf-lite unknown field whose size can be computed.
package unnamed;

public interface MessageField {
    int computeSize();
}
