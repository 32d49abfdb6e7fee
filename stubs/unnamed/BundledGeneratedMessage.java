// Stand-in for protobuf-lite's GeneratedMessageLite (bundled copy).
package unnamed;

public abstract class BundledGeneratedMessage {
    public abstract Object dynamicMethod(int method);

    public static void registerDefaultInstance(Class type, BundledGeneratedMessage instance) {
    }
}
