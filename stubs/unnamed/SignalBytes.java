// Stand-in for protobuf's byte string, as the ads SDK's signals.
package unnamed;

public class SignalBytes {
}
