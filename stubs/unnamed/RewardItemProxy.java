// Stand-in for the ads SDK's reward item proxy.
package unnamed;

import android.os.IBinder;

public class RewardItemProxy implements RewardItemInterface {
    public final IBinder remote;

    public RewardItemProxy(IBinder remote) {
        this.remote = remote;
    }
}
