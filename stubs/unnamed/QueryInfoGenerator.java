// Stand-in for the ads SDK's query info generator binder.
package unnamed;

import android.os.RemoteException;

public interface QueryInfoGenerator {
    void generate(WrappedContext context, QueryInfoRequest request, QueryInfoListener listener) throws RemoteException;
}
