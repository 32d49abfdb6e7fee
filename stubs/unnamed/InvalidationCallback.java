// Stand-in for Room's multi-instance invalidation callback binder interface.
package unnamed;

import android.os.IInterface;

public interface InvalidationCallback extends IInterface {
}
