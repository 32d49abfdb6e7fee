// Stand-in for protobuf-lite's field-size helpers.
package unnamed;

public final class SizeUtils {
    public static int computeSize(int length, int size, int tagSize) {
        return length + size + tagSize;
    }
}
