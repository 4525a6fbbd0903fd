// Stand-in for the AdMob SDK, which no registry here serves: loads fail, as with no ad network,
// and show() reports the ad closed, as when the user dismisses it.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        AdRequest.failLoad(() -> listener);
    }

    /**
     * Here show displays nothing and calls onAdClosed at once, even with no ad loaded; AdMob's
     * shows a loaded ad full screen first.
     */
    public void show() {
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
