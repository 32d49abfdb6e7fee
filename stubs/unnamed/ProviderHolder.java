// Stand-in for the ads SDK's service provider holder.
package unnamed;

import android.content.Context;

public class ProviderHolder {
    public Object provider;

    public static void initialize(Context context) {
    }
}
