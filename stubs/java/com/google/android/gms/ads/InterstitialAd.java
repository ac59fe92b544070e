// Stand-in for Google Mobile Ads (not served from a public registry): no ad is ever loaded, so
// isLoaded stays false and show is never reached by the callers.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
