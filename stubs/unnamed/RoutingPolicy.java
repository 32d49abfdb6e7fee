// Stand-in for Media3's audio routing preference.
package unnamed;

public class RoutingPolicy {
    public static final RoutingPolicy DEFAULT = new RoutingPolicy();
}
