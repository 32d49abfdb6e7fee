// Stand-in for a string-building helper of the bundled protobuf-lite.
package unnamed;

public final class ProtoStrings {
    public static String join(int first, int second, String prefix, String separator) {
        return prefix + first + separator + second;
    }
}
