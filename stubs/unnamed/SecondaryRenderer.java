// Stand-in for Media3's audio renderer.
package unnamed;

public class SecondaryRenderer implements MediaRenderer {
    public final RendererConfig config;

    public SecondaryRenderer(RendererConfig config) {
        this.config = config;
    }
}
