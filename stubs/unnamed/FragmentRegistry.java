// Stand-in for AndroidX Fragment's FragmentManager.
package unnamed;

import android.app.Fragment;

import java.util.ArrayDeque;

public class FragmentRegistry {
    public final ArrayDeque pendingRequests = new ArrayDeque();
    public final Store fragmentStore = new Store();

    public static class Store {
        /**
         * Always gives null, unlike AndroidX, which finds matches.
         */
        public Fragment findByWho(String who) {
            return null;
        }
    }
}
