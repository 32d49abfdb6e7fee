/*
 * Runs one request against a bound remote service as a Callable. It returns the service's reply
 * from p3, or builds an error bundle through be1.c when no service is connected or the call
 * throws. The error bundles carry es1.a's details under ADDITIONAL_LOG_DETAILS when that call
 * returns any.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.DeadObjectException;

import java.util.concurrent.Callable;

public final class BundleCallable implements Callable
{
    public final String itemId;
    public final d9 client;
    public final int version;
    public final String itemType;
    public final Bundle extras;

    public BundleCallable(d9 client, int version, String itemId, String itemType, g9 listener, Bundle extras) 
    {
        this.client = client;
        this.version = version;
        this.itemId = itemId;
        this.itemType = itemType;
        this.extras = extras;
    }

    @Override
    public final Object call() 
    {
        d9 client = this.client;
        int version = this.version;
        String itemId = this.itemId;
        String itemType = this.itemType;
        Bundle extras = this.extras;
        try {
            lq0 service;
            // The service reference is read while holding client.a, so a value another thread
            // published under the same lock is seen. The remote call itself runs after the lock is
            // released.
            synchronized (client.a) 
            {
                service = client.i;
            }

            // With no connected service the call is skipped and a result is built from hu1.j and
            // 107 instead.
            if (service == null) {
                return be1.c(hu1.j, 107);
            }
            // The caller's package name comes from the client's stored context.
            String packageName = client.g.getPackageName();
            return ((xo0) service).p3(version, packageName, itemId, itemType, extras);
        }
		catch (DeadObjectException e) 
		{
            // This catch must come before the general Exception catch, or Java rejects the
            // narrower clause as unreachable. Both paths build their bundle with code 5 but differ
            // in the i9 result passed.
            i9 result = hu1.j;
            String details = es1.a(e);
            BaseBundle bundle = be1.c(result, 5);
            if (details != null) {
                bundle.putString("ADDITIONAL_LOG_DETAILS", details);
            }
            return bundle;
        }
		catch (Exception e) 
		{
            i9 result = hu1.h;
            String details = es1.a(e);
            BaseBundle bundle = be1.c(result, 5);
            if (details != null) {
                bundle.putString("ADDITIONAL_LOG_DETAILS", details);
            }
            return bundle;
        }
    }
}
