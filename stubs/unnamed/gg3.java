// Stand-in for protobuf-lite's Parser interface (bundled copy).
package unnamed;

public interface gg3 extends MessageParser {
}
