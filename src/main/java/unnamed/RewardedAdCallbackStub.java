/*
 * Receiving side of a binder interface for rewarded-ad callbacks. dispatchTransaction turns
 * transaction codes 1 to 7 into calls on abstract callback methods that a subclass implements.
 * Where a code carries an argument, it first reads the reward binder, error code or parcelable
 * item from the parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class RewardedAdCallbackStub extends RemoteBinderBase implements RewardedAdCallbackInterface {
    public RewardedAdCallbackStub() {
        super("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCallback");
    }

    // Dispatches an incoming transaction code to the matching callback method.
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        int errorCode;
        switch (code) {
            case 1:
                onAdShown();
                break;
            case 2:
                onAdDismissed();
                break;
            case 3:
                // A null binder yields a null reward. A binder in this process returns its local
                // interface; any other binder is wrapped in RewardItemProxy for remote calls.
                IBinder rewardBinder = data.readStrongBinder();
                RewardItemInterface reward;
                if (rewardBinder == null) {
                    reward = null;
                } else {
                    IInterface iface = rewardBinder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
                    reward = iface instanceof RewardItemInterface ? (RewardItemInterface) iface : new RewardItemProxy(rewardBinder);
                }
                // Each code that carries an argument calls enforceNoDataAvail after reading it and
                // before invoking the callback.
                ParcelUtils.enforceNoDataAvail(data);
                onRewardEarned(reward);
                break;
            case 4:
                errorCode = data.readInt();
                ParcelUtils.enforceNoDataAvail(data);
                onFailure(errorCode);
                break;
            case 5:
                ParcelableItem item = (ParcelableItem) ParcelUtils.readParcelable(data, ParcelableItem.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                onItemReceived(item);
                break;
            case 6:
                onAdLoaded();
                break;
            case 7:
                onAdOpened();
                break;
            default:
                // Unknown codes return false without writing to the reply, while handled codes
                // write the no-exception header and return true.
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
