// Stand-in for Play services' Task.
package unnamed;

import java.util.ArrayList;

public class PendingTask {
    public final ArrayList listeners = new ArrayList();

    public void flushIfComplete() {
    }
}
