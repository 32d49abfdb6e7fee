// Stand-in for the ads SDK's ad loader.
package unnamed;

public class AdLoaderImpl {
    public Object loadListener;
}
