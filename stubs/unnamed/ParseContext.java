// Stand-in for protobuf-lite's ArrayDecoders.Registers.
package unnamed;

public final class ParseContext {
    public int intValue;
    public long longValue;
    public Object message;
    public int depth;
}
