// Stand-in for Play Core's build info.
package unnamed;

import android.os.Build;

public final class BuildInfo {
    public static final int sdkInt = Build.VERSION.SDK_INT;
}
