// Stand-in for Media3's codec adapter factory.
package unnamed;

import android.content.Context;

public class DeviceInfoReader {
    public final Context context;
    public final boolean flag;

    public DeviceInfoReader(Context context, boolean flag) {
        this.context = context;
        this.flag = flag;
    }
}
