/*
 * Client-side binder proxy that turns ad lifecycle callbacks into remote transactions on the
 * wrapped IBinder. Each callback takes a fresh data parcel from the base class, writes at most one
 * argument, and sends it with a fixed transaction code. The failure callback writes its error code
 * as an int, the event callback writes one parcelable item, and the rest send an empty parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdListenerProxy
extends RemoteProxyBase
implements AdEventListener {
    public AdListenerProxy(IBinder iBinder) {
        // The descriptor names the remote listener interface, and the trailing 4 is passed to the
        // base constructor unchanged.
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdListener", 4);
    }

    @Override
    public final void onEvent(ParcelableItem parcelableItem) {
        // The item goes through ParcelHelper rather than straight onto the parcel.
        Parcel parcel = this.obtainData();
        ParcelHelper.writeParcelable(parcel, parcelableItem);
        this.sendTransaction(parcel, 8);
    }

    @Override
    public final void onAdClicked() {
        this.sendTransaction(this.obtainData(), 4);
    }

    @Override
    public final void onAdClosed() {
        this.sendTransaction(this.obtainData(), 5);
    }

    @Override
    public final void onAdImpression() {
        this.sendTransaction(this.obtainData(), 9);
    }

    @Override
    public final void onAdOpened() {
        this.sendTransaction(this.obtainData(), 6);
    }

    @Override
    public final void onAdLeftApp() {
        this.sendTransaction(this.obtainData(), 7);
    }

    @Override
    public final void onAdLoaded() {
        this.sendTransaction(this.obtainData(), 3);
    }

    @Override
    public final void onAdRequested() {
        this.sendTransaction(this.obtainData(), 1);
    }

    @Override
    public final void onAdFailed(int errorCode) {
        Parcel parcel = this.obtainData();
        parcel.writeInt(errorCode);
        this.sendTransaction(parcel, 2);
    }

    /**
     * Alias that sends exactly the same transaction as onAdClosed; onOpened below does the same
     * for onAdOpened.
     */
    public final void onClosed() throws RemoteException {
        onAdClosed();
    }

    public final void onOpened() throws RemoteException {
        onAdOpened();
    }
}
