package unnamed;

import android.os.IInterface;

public interface RewardedAdCallback extends IInterface
{
    void onAdLoadedWith(p12 parcelableItem);

    void onAdFailedToLoad(int errorCode);

    void onAdOpened();

    void onAdClicked();

    void onAdImpression();

    void onAdMetadata(xf1 metadata);

    void onAdClosed();
}
