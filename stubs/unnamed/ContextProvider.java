// Stand-in for the ads SDK's context provider.
package unnamed;

import android.content.Context;

public interface ContextProvider {
    Context getContext();
}
