// Stand-in for the ads SDK's listenable future type.
package unnamed;

import java.util.concurrent.Executor;

public interface PooledResource {

    /**
     * Drops the listener; a ListenableFuture runs it once complete.
     */
    default void addListener(Runnable listener, Executor executor) {
    }
}
