// Stand-in for the media player's routing-change notification.
package unnamed;

import android.media.AudioDeviceInfo;

public class RoutingChangeTask implements Runnable {
    public final int kind;
    public final AudioRoutingMonitor monitor;
    public final AudioDeviceInfo device;

    public RoutingChangeTask(int kind, AudioRoutingMonitor monitor, AudioDeviceInfo device) {
        this.kind = kind;
        this.monitor = monitor;
        this.device = device;
    }

    @Override
    public void run() {
    }
}
