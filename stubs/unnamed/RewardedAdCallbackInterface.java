// Stand-in for the ads SDK's rewarded ad callback interface.
package unnamed;

public interface RewardedAdCallbackInterface {
    void onAdShown();

    void onAdDismissed();

    void onRewardEarned(RewardItemInterface reward);

    void onFailure(int errorCode);

    void onItemReceived(ParcelableItem item);

    void onAdLoaded();

    void onAdOpened();
}
