// Stand-in for protobuf-lite's Parser interface (bundled copy).
package unnamed;

public interface BundledMessageParser extends MessageParser {
}
