// Stand-in for Media3's handler wrapper.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class EventHandler extends Handler {
    public EventHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
