// Stand-in for the ads SDK's component built around a graph.
package unnamed;

public class GraphComponent {
    public final Graph graph;
    public Object pipeline;

    public GraphComponent(Graph graph) {
        this.graph = graph;
    }
}
