// Stand-in for the ads SDK's result notifier.
package unnamed;

public class ResultNotifier {
    public Listener callback;

    public interface Listener {
        void onResult(String result, Object extra);
    }
}
