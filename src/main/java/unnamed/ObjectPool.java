/*
 * Keeps a deque of resources that ResourceFactory builds from the supplied config. take tops the
 * pool up to at least one entry and then removes one. Both fill and take hold the instance lock,
 * so a concurrent fill cannot run between take's top-up and its poll.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingDeque;

public final class ObjectPool {
    public final LinkedBlockingDeque pool = new LinkedBlockingDeque();
    public final Callable creator;
    public final ResourceFactory resourceFactory;

    public ObjectPool(ResourceConfig resourceConfig, ResourceFactory resourceFactory) {
        this.creator = resourceConfig;
        this.resourceFactory = resourceFactory;
    }

    // Tops the pool up so that it holds at least the given number of entries.
    public final synchronized void fill(int count) {
        LinkedBlockingDeque pool = this.pool;
        // Only the shortfall is created: a pool of 3 filled to 5 gains 2. A pool already at or
        // above the count gets a zero or negative loop bound, and nothing is added.
        count -= pool.size();
        for (int index = 0; index < count; index++) {
            pool.add(this.resourceFactory.create(this.creator));
        }
    }

    public final synchronized PooledResource take() {
        fill(1);
        return (PooledResource) this.pool.poll();
    }
}
