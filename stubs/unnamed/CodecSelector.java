// Stand-in for Play Core's binder-to-interface converter.
package unnamed;

import android.os.IBinder;

public interface CodecSelector {
    Object asInterface(IBinder binder);
}
