// Stand-in for the ads SDK's UI thread runner.
package unnamed;

public class UiThreadRunner {
    public static void post(Runnable task) {
    }
}
