// Stand-in for the media player's handler wrapper.
package unnamed;

import android.os.Handler;

public class HandlerWrapper {
    public Handler handler;

    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }
}
