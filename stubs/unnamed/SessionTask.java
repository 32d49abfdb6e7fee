// Stand-in for the ads SDK's task that runs a session.
package unnamed;

public class SessionTask implements Runnable {
    public LoaderSession session;

    public SessionTask(LoaderSession session) {
        this.session = session;
    }

    public int kind;
    public Object first;
    public Object second;

    public SessionTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
    }
}
