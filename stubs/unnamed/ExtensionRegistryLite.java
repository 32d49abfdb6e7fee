// Stand-in for protobuf-lite's extension registry (bundled copy).
package unnamed;

public final class ExtensionRegistryLite {
    public static final ExtensionRegistryLite EMPTY_REGISTRY = new ExtensionRegistryLite();
}
