// Stand-in for the ads SDK's streaming response listener interface.
package unnamed;

import android.os.ParcelFileDescriptor;

public interface gf1 {
    void w1(ParcelFileDescriptor descriptor);

    void c3(vw0 result);

    void d1(ParcelFileDescriptor descriptor, if1 info);
}
