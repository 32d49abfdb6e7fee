// Stand-in for the ads SDK's advertising-id task factory.
package unnamed;

public interface AdIdTaskFactory {
}
