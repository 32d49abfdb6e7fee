// Stand-in for the ads SDK's render cache.
package unnamed;

public class RenderCache {
}
