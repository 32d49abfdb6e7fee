// Stand-in for the ads SDK's ad renderer.
package unnamed;

public interface AdRenderer extends Renderer {
    PooledResource getSignals();
}
