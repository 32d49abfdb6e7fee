// Stand-in for the ads SDK's listener bound to an executor.
package unnamed;

public class ResourceProvider {
    public final Object listener;
    public final ResourceFactory executor;

    public ResourceProvider(Object listener, ResourceFactory executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
