// Stand-in for the Google Mobile Ads SDK (not served here): only the members the app calls. Every load succeeds.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {}

    public static void initialize(Context context) {}

    /**
     * Ignored in this stub; the SDK applies it to later requests.
     */
    public static void setRequestConfiguration(RequestConfiguration configuration) {}
}
