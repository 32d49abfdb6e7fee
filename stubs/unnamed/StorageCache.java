// Stand-in for the ads SDK's storage cache.
package unnamed;

public class StorageCache {
    public final StorageSource storage;

    public StorageCache(StorageSource storage) {
        this.storage = storage;
    }
}
