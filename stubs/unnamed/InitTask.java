// Stand-in for the ads SDK's off-thread initialization task.
package unnamed;

public class InitTask implements Runnable {
    public final AdsInitializer initializer;
    public final int kind;

    public InitTask(AdsInitializer initializer, int kind) {
        this.initializer = initializer;
        this.kind = kind;
    }

    @Override
    public void run() {
        initializer.startInitialization();
    }
}
