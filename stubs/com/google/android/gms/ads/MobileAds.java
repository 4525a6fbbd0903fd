// Stand-in for the AdMob SDK, which no registry here serves; there is no ad network to set up.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /**
     * Does nothing here, while AdMob's initialize sets up its SDK for the app id.
     */
    public static void initialize(Context context, String applicationId) {
    }
}
