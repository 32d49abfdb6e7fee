// Stand-in for the ads SDK's holder of the ad container view.
package unnamed;

public class ContainerHolder {
    public Object container;
}
