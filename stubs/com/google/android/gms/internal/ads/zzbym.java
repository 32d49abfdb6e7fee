// Stand-in for the ads SDK's obfuscated holder of a context.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class zzbym {
    public Context a;
}
