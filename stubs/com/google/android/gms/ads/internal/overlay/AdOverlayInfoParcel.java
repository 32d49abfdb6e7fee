// Stand-in for the ads SDK's ad overlay parcel.
package com.google.android.gms.ads.internal.overlay;

public class AdOverlayInfoParcel {
}
