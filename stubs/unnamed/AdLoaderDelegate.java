// Stand-in for the ads SDK's ad loader delegate.
package unnamed;

public class AdLoaderDelegate {
    public Object impl;
}
