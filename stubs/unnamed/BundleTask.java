// Stand-in for the ads SDK's task carrying a bundle.
package unnamed;

import android.os.Bundle;

public class BundleTask {
    public final int kind;
    public final Bundle extras;

    public BundleTask(int kind, Bundle extras) {
        this.kind = kind;
        this.extras = extras;
    }
}
