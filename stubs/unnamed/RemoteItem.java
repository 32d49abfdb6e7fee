// Stand-in for an ads SDK AIDL interface.
package unnamed;

import android.os.IInterface;

public interface RemoteItem extends IInterface {
}
