// Stand-in for protobuf's native check constants.
package unnamed;

public class NativeCheckConstants {
    public static int level;

    public static int CHECK_VALUE;
}
