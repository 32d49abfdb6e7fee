// Stand-in for the ads SDK's renderer.
package unnamed;

public interface Renderer {
    PendingResult render(Object input);

    Object current();
}
