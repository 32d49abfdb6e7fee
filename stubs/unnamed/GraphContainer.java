// Stand-in for the ads SDK's graph container.
package unnamed;

public class GraphContainer {
    public Object graph;
}
