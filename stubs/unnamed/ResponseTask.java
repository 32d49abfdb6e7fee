// Stand-in for a library's task that answers a client request.
package unnamed;

public class ResponseTask implements Runnable {
    public final ClientRequest request;
    public final TaskRunner runner;

    public ResponseTask(ClientRequest request, TaskRunner runner) {
        this.request = request;
        this.runner = runner;
    }

    @Override
    public void run() {
    }
}
