// Stand-in for Google Mobile Ads SDK (com.google.android.gms.ads.MobileAds): no network, nothing to set up.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {}

    /** The stand-in ads need no SDK start-up; loads work whether or not this ran. */
    public static void initialize(Context context) {
    }
}
