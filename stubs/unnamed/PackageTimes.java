// Stand-in for the ads SDK's package time lookup.
package unnamed;

import android.content.Context;

public final class PackageTimes {
    public static long getLastUpdateTime(Context context) {
        return 0L;
    }
}
