// Stand-in for the ads SDK's shared executors used by listener bindings.
package unnamed;

public class ResourceFactories {
    public static final ResourceFactory shared = new ResourceFactory();
    public static final ResourceFactory direct = new ResourceFactory();
    public static final ResourceFactory alternate = new ResourceFactory();
    public static final ResourceFactory DEFAULT_FACTORY = new ResourceFactory();
    public static final ResourceFactory ALT_FACTORY = new ResourceFactory();
    public static final ResourceFactory THIRD_FACTORY = new ResourceFactory();
}
