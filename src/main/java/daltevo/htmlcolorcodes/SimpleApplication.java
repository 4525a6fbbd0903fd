/*
 * Keeps a static handle to the running application, sets up a Mobile Ads interstitial at startup
 * and starts its first load. An ad listener keeps the static isLoaded flag in step with the ad's
 * state, and screens read that flag before calling showAds. showAds counts its calls in shared
 * preferences and only shows the interstitial from the sixth call on.
 */
package daltevo.htmlcolorcodes;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class SimpleApplication extends android.app.Application {

    /**
     * Assigned in onCreate, so getInstance returns null before the application has been created.
     */
    private static SimpleApplication sInstance;

    String appID = "ca-app-pub-0000000000000000~0000000000";
    String fullscreen_Ad = "ca-app-pub-0000000000000000/0000000000";
    InterstitialAd interstitialAd;
    /**
     * Becomes true when an ad finishes loading and false once it is closed; a failed load leaves
     * it unchanged.
     */
    public static boolean isLoaded;
    public static int count;
    public static long day ;
    /**
     * Bound to the looper of the thread that constructs the application, so posted work runs on
     * that thread.
     */
    Handler handler = new Handler();
    long timeHolder = 0;


    public static SimpleApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;

        MobileAds.initialize(getApplicationContext(), appID);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(fullscreen_Ad);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                isLoaded = true;
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // A closed interstitial cannot be shown again, so the flag stays false until
                // another load completes.
                isLoaded = false;
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                System.out.println("Admob fulllscreen simpleApplication Failed----------- " + i);
            }
        });
        loadAds();
    }



    public void loadAds(){
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void showAds(){
        // Posting through the handler lets showAds be called from any thread while the ad is shown
        // on the handler's thread.
        handler.post(new Runnable() {
            @Override
            public void run() {

                SharedPreferences prefs = getApplicationContext().getSharedPreferences("htmlcolor",
                                        Context.MODE_PRIVATE);
                        // The counter persists across launches. For example, the first five calls
                        // store 1 to 5 and show nothing, and the sixth stores 6 and shows the ad.
                        count = prefs.getInt("first_ads1", 0);
                        count++;
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putInt("first_ads1", count);
                        // commit writes synchronously, so the new count is saved before the check
                        // below.
                        editor.commit();
                        if (count > 5) {
                            // This does not check isLoaded itself; SplashActivity checks it before
                            // calling showAds.
                            interstitialAd.show();
                        }
            }
        });


    }
}
