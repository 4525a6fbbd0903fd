// Stand-in for the AdMob SDK, which no registry here serves; there is no ad network.
package com.google.android.gms.ads;

public final class AdSize {

    /**
     * Here SMART_BANNER has no width or height, unlike AdMob's sized constant.
     */
    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}
