// Stand-in for Play Core's binder death recipient.
package unnamed;

import android.os.IBinder;

public class ServiceDeathRecipient implements IBinder.DeathRecipient {
    @Override
    public void binderDied() {
    }
}
