// Stand-in for the ads SDK's storage provider.
package unnamed;

public class StorageProvider {
    public final StorageSource storage;

    public StorageProvider(StorageSource storage) {
        this.storage = storage;
    }
}
