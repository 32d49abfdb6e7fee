// Stand-in for the ads SDK's full-screen content callback.
package unnamed;

import android.os.Bundle;

public interface FullScreenContentListener {
    void onShown(Bundle data);

    void onDismissed(Bundle data);

    void onError(Bundle data);
}
