// Stand-in for the ads SDK's shared executors.
package unnamed;

public class ExecutorPool {
    public static final ResourceFactory WORKER = new ResourceFactory();
    public static final ResourceFactory LISTENER = new ResourceFactory();
    public static final ResourceFactory background = new ResourceFactory();
}
