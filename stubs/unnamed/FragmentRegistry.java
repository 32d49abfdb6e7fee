// Stand-in for AndroidX Fragment's FragmentManager.
package unnamed;

import java.util.ArrayDeque;

public class FragmentRegistry {
    public final ArrayDeque pendingRequests = new ArrayDeque();
    public final Store fragmentStore = new Store();

    public static class Store {
        public Object findByWho(String who) {
            return null;
        }
    }
}
