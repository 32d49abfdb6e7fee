// Stand-in for the ads SDK's weak context reference.
package unnamed;

import android.content.Context;
import java.lang.ref.WeakReference;

public class ContextReference {
    public static final ContextReference INSTANCE = new ContextReference();
    public WeakReference<Context> contextRef;
}
