// Stand-in for the ads SDK's graph owner.
package unnamed;

public class GraphOwner {
    public Object graph;
}
