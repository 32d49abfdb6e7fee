// Stand-in for the ads SDK's configuration request.
package unnamed;

import android.content.Context;

public class ConfigRequest {
    public Context context;
    public Object key;
    public Object params;
}
