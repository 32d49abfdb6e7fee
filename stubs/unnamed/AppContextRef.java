// Stand-in for the ads SDK's application context holder.
package unnamed;

import android.content.Context;

public class AppContextRef {
    public Context context;
}
