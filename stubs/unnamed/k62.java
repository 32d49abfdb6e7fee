// Stand-in for a string-building helper of the bundled protobuf-lite.
package unnamed;

public final class k62 {
    public static String i(int first, int second, String prefix, String separator) {
        return prefix + first + separator + second;
    }
}
