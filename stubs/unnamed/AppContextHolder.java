// Stand-in for the ads SDK's holder of the application context.
package unnamed;

import android.content.Context;

public class AppContextHolder {
    public static final AppContextHolder INSTANCE = new AppContextHolder();
    public Context context;
}
