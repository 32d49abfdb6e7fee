// Stand-in for the ads SDK's attribution reporting task.
package unnamed;

import android.content.Context;

public class AttributionTask {
    public Context context;
}
