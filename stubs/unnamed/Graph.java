// Stand-in for the ads SDK's component graph.
package unnamed;

public class Graph {
    public Object rootInstance;
    public Object configInstance;
    public Object executorInstance;
    public Object hostProvider;
    public Object executorProvider;
    public Object sharedProvider;
    public Object registryProvider;
    public Object optionsProvider;
    public Object flagsProvider;
    public Object keyProvider;
    public Object settingsProvider;
}
