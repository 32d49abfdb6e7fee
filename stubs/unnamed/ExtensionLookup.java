// Stand-in for protobuf-lite's extension registry.
package unnamed;

public class ExtensionLookup {
}
