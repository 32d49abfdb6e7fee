// Stand-in for the ads SDK's ad click listener interface.
package unnamed;

public interface AdClickCallback {
    void onAdClicked();
}
