// Stand-in for Play Core's IHsdpService proxy.
package unnamed;

import android.os.IBinder;

public class HsdpServiceProxy {
    public final IBinder remote;
    public final String descriptor;
    public final int code;

    public HsdpServiceProxy(IBinder remote, String descriptor, int code) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.code = code;
    }
}
