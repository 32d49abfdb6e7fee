// Stand-in for Play Core's deep link service factory.
package com.google.android.play.core.hsdp.service;

import android.content.Context;

public class HsdpDeepLinkServiceFactory {
    public static Object _lambda$createInternal$1(Context context) {
        return null;
    }
}
