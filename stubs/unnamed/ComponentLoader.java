// Stand-in for the ads SDK's component loader.
package unnamed;

public interface ComponentLoader {
    PendingResult loadResource(LoadRequest request, ComponentFactory factory);

    Object getCurrentState();
}
