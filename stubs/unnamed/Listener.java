// Stand-in for the ads SDK's dialog result listener.
package unnamed;

public class Listener {
    public Object target;

    public void onResult(boolean isError, boolean dismissOnly) {
    }
}
