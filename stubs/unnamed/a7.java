// Stand-in for a protobuf-lite reporting helper (bundled copy).
package unnamed;

public final class a7 {
    public static void p(String message) {
    }
}
