// Stand-in for the ads SDK's lazy instance.
package unnamed;

public interface LazyInstance extends InstanceSource {
}
