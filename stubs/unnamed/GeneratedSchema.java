// Stand-in for protobuf-lite's schema of generated messages (group parsing).
package unnamed;

public interface GeneratedSchema {
    default int parseMessage(Object message, byte[] bytes, int position, int limit, int endGroupTag, ParseContext parseContext) throws InvalidProtocolException {
        return limit;
    }
}
