// Stand-in for the Google Mobile Ads SDK (not served here): only the members the app calls. Every load succeeds.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    private final int height;

    private AdSize(int height) {
        this.height = height;
    }

    /** An anchored banner: 50 dp high, 60 dp from 468 dp wide. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width >= 468 ? 60 : 50);
    }

    public int getHeightInPixels(Context context) {
        return Math.round(height * context.getResources().getDisplayMetrics().density);
    }
}
