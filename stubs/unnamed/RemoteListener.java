// Stand-in for the ads SDK's remote event listener.
package unnamed;

import android.os.Bundle;

public interface RemoteListener {
    void sendEvent(String eventName, Bundle bundle, String source);

    void removeListener(String id);
}
