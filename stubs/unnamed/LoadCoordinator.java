// Stand-in for the ads SDK's load coordinator.
package unnamed;

public class LoadCoordinator {
    public AdLoadListener listener;
}
