// Stand-in for emoji2's EmojiCompat.
package unnamed;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * getLoadState is fixed here; EmojiCompat reports its current state.
 */
public final class EmojiManager {
    private static final EmojiManager INSTANCE = new EmojiManager();
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public final Set callbacks = new HashSet();

    public static EmojiManager get() {
        return INSTANCE;
    }

    public int getLoadState() {
        return 0;
    }
}
