// Stand-in for protobuf-lite's array-decoder registers.
package unnamed;

public class DecoderState {
}
