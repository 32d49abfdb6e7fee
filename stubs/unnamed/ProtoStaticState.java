// Stand-in for a protobuf-lite class whose static state the parsers force to load.
package unnamed;

public final class ProtoStaticState {
    public static int value;
}
