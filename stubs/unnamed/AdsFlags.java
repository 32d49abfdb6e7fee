// Stand-in for the ads SDK's flags and their reader.
package unnamed;

import android.content.Context;

public class AdsFlags {
    public static final Object initOffMainThread = Boolean.FALSE;

    public static void initialize(Context context) {
    }

    public Object read(Object flag) {
        return flag;
    }
}
