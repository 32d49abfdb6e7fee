// Stand-in for protobuf-lite's field merging helper.
package unnamed;

public final class FieldMerger {
    /**
     * Merges nothing here, unlike protobuf-lite.
     */
    public static void merge(Object message, Object other) {
    }
}
