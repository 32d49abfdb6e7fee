package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;

public abstract class NonagonStreamingListenerStub extends xz0 implements gf1
{
    public NonagonStreamingListenerStub() 
    {
        super("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
    }

    @Override
    public final boolean O3(int code, Parcel data, Parcel reply) 
    {
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    return false;
                }
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor)yz0.b(data, ParcelFileDescriptor.CREATOR);
                if1 info = (if1)yz0.b(data, if1.CREATOR);
                yz0.f(data);
                d1(parcelFileDescriptor, info);
            } 
            else {
				vw0 result = (vw0)yz0.b(data, vw0.CREATOR);
                yz0.f(data);
                c3(result);
            }
        } 
        else {
            ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor)yz0.b(data, ParcelFileDescriptor.CREATOR);
            yz0.f(data);
            w1(parcelFileDescriptor);
        } 
        reply.writeNoException();
        return true;
    }
}
