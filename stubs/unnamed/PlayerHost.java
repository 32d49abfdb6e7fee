// Stand-in for Media3's renderers factory owner.
package unnamed;

import android.content.Context;

public class PlayerHost {
    public Context context;
}
