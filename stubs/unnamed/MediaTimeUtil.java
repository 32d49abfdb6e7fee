// Stand-in for Media3's Util time conversions.
package unnamed;

public final class MediaTimeUtil {
    public static long framesToMicros(int sampleRate, long frames) {
        return frames * 1000000L / sampleRate;
    }

    public static long microsToMillis(long micros) {
        return micros / 1000L;
    }
}
