// Stand-in for the ads SDK's configuration task.
package unnamed;

public class ConfigTask implements Runnable {
    public final ConfigRequest request;
    public final int kind;

    public ConfigTask(ConfigRequest request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
