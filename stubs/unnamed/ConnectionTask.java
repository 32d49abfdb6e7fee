// Stand-in for the ads SDK's service connection task.
package unnamed;

public class ConnectionTask {
    public final Object lock = new Object();
    public int state;
    public boolean started;
    public String requestId;
    public ApiClient client;
    public ResultFuture result;
}
