// Stand-in for the ads SDK's attached listener.
package unnamed;

public interface AttachedListener {
    void onAttached();
}
