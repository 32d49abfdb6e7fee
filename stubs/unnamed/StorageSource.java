// Stand-in for the ads SDK's storage event listener.
package unnamed;

public interface StorageSource {
}
