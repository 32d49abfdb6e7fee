// Stand-in for the ads SDK's ad load session.
package unnamed;

public class AdSessionHolder {
    public Listener listener;

    public interface Listener {
        void onLoaded(LoadResult result);
    }
}
