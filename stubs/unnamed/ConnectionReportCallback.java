// Stand-in for Play services' connection result callback.
package unnamed;

public interface ConnectionReportCallback {
    void dispatchResult(ConnectionStatus result);
}
