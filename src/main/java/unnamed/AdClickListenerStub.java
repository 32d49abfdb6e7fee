/*
 * Receives binder transactions under the click-listener interface descriptor and turns transaction
 * code 1 into a call on the wrapped AdClickHandler; other codes are left unhandled by returning
 * false.
 */
package unnamed;

import android.os.Parcel;

public final class AdClickListenerStub extends RemoteBinderBase implements AdClickCallback {
    public final AdClickHandler listener;

    public AdClickListenerStub(AdClickHandler adClickHandler) {
        super("com.google.android.gms.ads.internal.client.IAdClickListener");
        this.listener = adClickHandler;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        // The data parcel is never read: the code alone selects the action, and the no-exception
        // marker is written only after the handler returns.
        if (code != 1) {
            return false;
        }
        onAdClicked();
        reply.writeNoException();
        return true;
    }

    @Override
    public final void onAdClicked() {
        this.listener.handleClick();
    }
}
