// Stand-in for the ads SDK's component registry.
package unnamed;

public interface ComponentRegistry {
    ComponentFactory factoryFor(ComponentRequest request);
}
