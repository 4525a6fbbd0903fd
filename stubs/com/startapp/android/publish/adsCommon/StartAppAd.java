// Stand-in for the StartApp SDK, which no registry here serves; with no ad network nothing shows.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {

    public static void disableSplash() {
    }

    /**
     * Shows nothing here, whereas StartApp's showAd displays an interstitial ad.
     */
    public static void showAd(Context context) {
    }
}
