// Stand-in for a generated protobuf-lite message of the ads SDK.
package unnamed;

public final class NestedSettings {
}
