// Stand-in for the AdMob SDK, which no registry here serves; there is no ad network.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

public class AdRequest {

    /** The code a load reports when no ad network can be reached. */
    static final int ERROR_CODE_NETWORK_ERROR = 2;

    private AdRequest() {
    }

    /** Fails a load on the main thread, as the SDK's callbacks arrive, to the listener set by then. */
    static void failLoad(final Supplier<AdListener> listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener.get() != null) {
                // Every load ends here with code 2, whereas the AdMob SDK calls onAdLoaded
                // whenever an ad is served.
                listener.get().onAdFailedToLoad(ERROR_CODE_NETWORK_ERROR);
            }
        });
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
