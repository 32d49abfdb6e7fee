// Stand-in for the ads SDK's task keyed by a version.
package unnamed;

import android.content.Context;

public class VersionedTask {
    public final Context context;
    public final String versionKey;

    public VersionedTask(Context context, String versionKey) {
        this.context = context;
        this.versionKey = versionKey;
    }
}
