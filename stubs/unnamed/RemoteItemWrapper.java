// Stand-in for the ads SDK's wrapper of a remote item.
package unnamed;

public class RemoteItemWrapper {
    public final RemoteItem item;

    public RemoteItemWrapper(RemoteItem item) {
        this.item = item;
    }
}
