// Stand-in for protobuf-lite's GeneratedMessageLite (bundled copy).
package unnamed;

public abstract class ps3 {
    public abstract Object f(int method);

    public static void k(Class type, ps3 instance) {
    }
}
