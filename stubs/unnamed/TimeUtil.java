// Stand-in for Media3's utility constants.
package unnamed;

public class TimeUtil {
    public static final String TAG = "TimeUtil";
}
