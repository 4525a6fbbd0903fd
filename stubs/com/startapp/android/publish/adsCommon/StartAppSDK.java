// Stand-in for the StartApp SDK, which no registry here serves; there is no ad network to set up.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {

    /**
     * Does nothing here, whereas StartApp's init sets up its SDK for the app id.
     */
    public static void init(Context context, String appId, boolean returnAdsEnabled) {
    }
}
