// Stand-in for protobuf-lite's generated message base class.
package unnamed;

public abstract class GeneratedProtoMessage implements MessageLite {
    public UnknownFieldStore unknownFields = UnknownFieldStore.EMPTY;
    public boolean immutable;

    /**
     * Stores nothing, unlike protobuf-lite, which registers the default instance.
     */
    public static void registerDefaultInstance(Class type, GeneratedProtoMessage instance) {
    }

    public static GeneratedProtoMessage getDefaultInstance() {
        return null;
    }

    public Object dynamicMethod(int method, GeneratedProtoMessage message) {
        return null;
    }

    public boolean isImmutable() {
        return immutable;
    }

    public void markImmutable() {
        immutable = true;
    }
}
