// Stand-in for the ads SDK's session over a remote item.
package unnamed;

public class RemoteItemSession {
    public final RemoteItemWrapper wrapper;
    public final ListeningExecutor executor;

    public RemoteItemSession(RemoteItemWrapper wrapper, ListeningExecutor executor) {
        this.wrapper = wrapper;
        this.executor = executor;
    }
}
