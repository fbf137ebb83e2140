// Stand-in for the Google Mobile Ads SDK (not served here): only the members the app calls. Every load succeeds.
// Showing an interstitial reports it shown, then dismissed at once, as if the user closed it.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd {
    private FullScreenContentCallback fullScreenContentCallback;

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // Delivered before load returns; the SDK calls back later, asynchronously.
        callback.onAdLoaded(new InterstitialAd());
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        FullScreenContentCallback callback = fullScreenContentCallback;
        if (callback == null) return;
        callback.onAdShowedFullScreenContent();
        callback.onAdDismissedFullScreenContent();
    }
}
