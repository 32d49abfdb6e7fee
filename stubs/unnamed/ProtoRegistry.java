// Stand-in for protobuf-lite's schema registry (bundled copy).
package unnamed;

public final class ProtoRegistry {
    public static final ProtoRegistry INSTANCE = new ProtoRegistry();

    /**
     * Gives null, unlike protobuf, which builds and caches a schema for the type.
     */
    public ProtoSchema schemaFor(Class type) {
        return null;
    }
}
