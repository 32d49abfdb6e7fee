/*
 * Picks a fixed set of integers once at class load. SDK 32 or later gets 18 values; earlier
 * releases get only the first four of them, 12, 252, 6396 and 4.
 */
package unnamed;

import android.os.Build;

public abstract class IntegerConstants {
    public static final FrozenSet KNOWN_VALUES;

    static {
        // API 32 and above accept the wider set of values
        if (Build.VERSION.SDK_INT >= 32) {
            KNOWN_VALUES = FrozenSet.of(12, 252, 6396, 4, 3145980, 82172,
                    new Integer[]{737532, 9126140, 33904892, 202070268, 744444, 67108860, 743676,
                            3152124, 88316, 81980, 205215996, 3890172});
        } else {
            KNOWN_VALUES = FrozenSet.constructFromArray(new Object[]{12, 252, 6396, 4}, 4);
        }
    }

}
