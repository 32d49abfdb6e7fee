// Stand-in for Play services' resolve-account response.
package unnamed;

import android.os.IBinder;

public class ResolveAccountReply {
    public ConnectionStatus status;
    public IBinder accountAccessor;
}
