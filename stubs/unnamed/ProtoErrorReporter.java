// Stand-in for a protobuf-lite reporting helper (bundled copy).
package unnamed;

public final class ProtoErrorReporter {
    public static void report(String message) {
    }
}
