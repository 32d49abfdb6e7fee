// Stand-in for the ads SDK's ad load coordinator.
package unnamed;

public class AdLoadCoordinator {
    public AdLoadListener listener;
}
