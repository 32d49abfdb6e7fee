// Stand-in for the ads SDK's graph entry.
package unnamed;

public class GraphEntry {
    public Object graph;
}
