// Stand-in for another bundled copy of protobuf-lite's GeneratedMessageLite.
package unnamed;

public abstract class GeneratedMessage {
    /**
     * Records nothing here, unlike protobuf-lite, which stores the instance.
     */
    public static void registerDefaultInstance(Class type, GeneratedMessage instance) {
    }

    public abstract Object dispatch(int method);

    public void markImmutable() {
    }
}
