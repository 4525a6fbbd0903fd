// Stand-in for the AdMob SDK, which no registry here serves: an empty banner view whose loads
// fail, as with no ad network.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Loads never fetch or draw anything here; the listener always gets a network error, where
     * AdMob's view shows a banner once one is served.
     */
    public void loadAd(AdRequest request) {
        AdRequest.failLoad(() -> listener);
    }
}
