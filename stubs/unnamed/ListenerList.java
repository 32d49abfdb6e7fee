// Stand-in for Guava's execution list of listeners.
package unnamed;

import java.util.concurrent.Executor;

public class ListenerList {
    /**
     * Never runs listener, unlike Guava.
     */
    public void add(Runnable listener, Executor executor) {
    }
}
