// Stand-in for Media3's video renderer.
package unnamed;

import android.content.Context;
import android.os.Handler;

public class PlaybackView extends SessionState implements MediaRenderer {
    public final HandlerHolder handlerHolder;
    public final PlaybackController controller;
    public PlayerListener listener;
    public boolean ready;

    public PlaybackView(Context context, DeviceInfoReader deviceInfo, Handler handler, RendererListener rendererListener, PlaybackController controller) {
        this.handlerHolder = new HandlerHolder(handler);
        this.controller = controller;
    }
}
