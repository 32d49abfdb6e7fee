// Stand-in for the ads SDK's logging result callback.
package unnamed;

public class TaskResultHandler implements ResultCallback {
    public final String name;
    public final int kind;

    public TaskResultHandler(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }
}
