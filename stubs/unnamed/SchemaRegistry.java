// Stand-in for protobuf-lite's schema registry (Protobuf.getInstance()).
package unnamed;

public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();

    /**
     * Always null here, unlike protobuf-lite, which builds and caches a schema for the class.
     */
    public ProtoSchema schemaFor(Class type) {
        return null;
    }
}
