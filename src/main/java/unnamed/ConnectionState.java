package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/// One client connection: its tree connects (tree id 2 is IPC$), the logged-in user and the signing key.
public final class ConnectionState {
    public final ConcurrentHashMap<Integer, Share> trees = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<Integer, Integer> treeAccess = new ConcurrentHashMap<>();
    /**
     * Tree ids start at 10, clear of IPC$'s id 2.
     */
    public int nextTreeId = 10;
    public volatile User user;
    /**
     * volatile, like user, so that a value written on one thread is seen by others without
     * locking.
     */
    public volatile byte[] signingKey;
}
