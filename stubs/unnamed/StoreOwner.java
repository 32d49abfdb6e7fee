// Stand-in for the ads SDK's store owner.
package unnamed;

public class StoreOwner {
    public RecordStore store;
}
