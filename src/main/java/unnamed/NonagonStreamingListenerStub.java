/*
 * Receives binder transactions for a streaming response listener and turns each one into a call on
 * one of the subclass's callbacks. Code 1 delivers a file descriptor, code 2 a result and code 3 a
 * descriptor together with info. Any other code returns false so the base class can handle it.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;

public abstract class NonagonStreamingListenerStub extends RemoteBinderBase implements StreamingResponseListener
{
    public NonagonStreamingListenerStub() 
    {
        // The interface descriptor passed here must match the one the sending side writes.
        super("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) 
    {
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    return false;
                }
                // Parcelables are read in the same order the sender wrote them, descriptor first
                // and then info.
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor)ParcelUtils.readParcelable(data, ParcelFileDescriptor.CREATOR);
                StreamingResponseInfo info = (StreamingResponseInfo)ParcelUtils.readParcelable(data, StreamingResponseInfo.CREATOR);
                // enforceNoDataAvail runs after all reads and before the callback, so the callback
                // only runs after the whole payload has been read.
                ParcelUtils.enforceNoDataAvail(data);
                onResponseWithInfo(parcelFileDescriptor, info);
            } 
            else {
				StreamingResult result = (StreamingResult)ParcelUtils.readParcelable(data, StreamingResult.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                onResult(result);
            }
        } 
        else {
            ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor)ParcelUtils.readParcelable(data, ParcelFileDescriptor.CREATOR);
            ParcelUtils.enforceNoDataAvail(data);
            onResponse(parcelFileDescriptor);
        } 
        // Each handled code writes a no-exception header into the reply before returning true.
        reply.writeNoException();
        return true;
    }
}
