// Stand-in for Media3's source listener entry.
package unnamed;

import android.os.Handler;

public class ListenerEntry {
    public SourceEventListener listener;
    public Handler handler;
}
