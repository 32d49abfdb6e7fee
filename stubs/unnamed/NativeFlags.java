// Stand-in for protobuf-lite's unsafe-support flags.
package unnamed;

public final class NativeFlags {
    public static boolean enabled;
    public static boolean loaded;
}
