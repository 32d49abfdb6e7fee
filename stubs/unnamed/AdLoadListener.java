// Stand-in for the ads SDK's ad load listener.
package unnamed;

public interface AdLoadListener {
    void onAdFailedToLoad(LoadError error);

    void onLoaded(LoadOutcome outcome);
}
