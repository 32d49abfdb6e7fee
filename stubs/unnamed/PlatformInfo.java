// Stand-in for Media3's platform utilities.
package unnamed;

public class PlatformInfo {
    public static String buildTag;

    /**
     * Divides even C.TIME_UNSET, which Media3's Util.usToMs passes through unchanged.
     */
    public static long toMillis(long timeUs) {
        return timeUs / 1000;
    }

    public static boolean isSupported() {
        return true;
    }
}
