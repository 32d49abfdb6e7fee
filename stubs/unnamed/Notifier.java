// Stand-in for the ads SDK's completion notifier.
package unnamed;

public class Notifier {
    public void notifyDone() {
    }
}
