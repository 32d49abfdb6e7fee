/*
 * Binder-facing callback interface for rewarded ad events: load success, load failure code, open,
 * click, impression, metadata and close.
 */
package unnamed;

import android.os.IInterface;

public interface RewardedAdCallback extends IInterface
{
    void onAdLoadedWith(RewardedAdParcel parcelableItem);

    void onAdFailedToLoad(int errorCode);

    void onAdOpened();

    void onAdClicked();

    void onAdImpression();

    void onAdMetadata(AdMetadataParcel metadata);

    void onAdClosed();
}
