// Stand-in for Play Core's binder death recipient.
package unnamed;

import android.os.IBinder;

public interface DeathWatcher extends IBinder.DeathRecipient {
}
