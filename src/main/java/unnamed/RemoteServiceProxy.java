/*
 * Implements IInterface on RemoteProxyBase, passing the binder, descriptor and transaction value
 * through unchanged.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class RemoteServiceProxy extends RemoteProxyBase implements IInterface {
  public RemoteServiceProxy(IBinder remote, String descriptor, int transaction) {
    super(remote, descriptor, transaction);
  }
}
