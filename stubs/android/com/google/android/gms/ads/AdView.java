// Stand-in for the Google Mobile Ads SDK (not served here): only the members the app calls. Every load succeeds.
// The banner is a plain view that says it is an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.rgb(255, 236, 179));
        setTextColor(Color.rgb(66, 66, 66));
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        setMinHeight(adSize.getHeightInPixels(getContext()));
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Calls onAdLoaded before returning; the SDK reports the load later, asynchronously.
     */
    public void loadAd(AdRequest request) {
        setText("Advertisement (" + adUnitId + ")");
        if (adListener != null) adListener.onAdLoaded();
    }
}
