// Stand-in for Play Core's binder-to-interface converter.
package unnamed;

import android.os.IBinder;

public interface BinderConverter {
    Object asInterface(IBinder binder);
}
