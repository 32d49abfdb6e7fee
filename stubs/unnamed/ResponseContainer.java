// Stand-in for the ads SDK's container of a response adapter.
package unnamed;

public class ResponseContainer {
    public ResponseAdapter adapter;
}
