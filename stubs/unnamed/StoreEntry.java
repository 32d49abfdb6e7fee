// Stand-in for the ads SDK's store entry.
package unnamed;

public interface StoreEntry {
    String getKey();
}
