/*
 * Splash screen that records the first-launch time, shows a fullscreen layout for three seconds,
 * and then may show an ad before opening MainActivity. The first-launch timestamp is kept in its
 * own preferences file and copied into SimpleApplication.day. The delayed task compares that value
 * with the current time. After the threshold it shows the interstitial if it is loaded, and
 * otherwise a StartApp ad.
 */
package daltevo.htmlcolorcodes;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class SplashActivity extends AppCompatActivity {

    /** Duration of wait **/
    private final int SPLASH_DISPLAY_LENGTH = 3000;

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        SharedPreferences prefs1 = getApplicationContext().getSharedPreferences("htmlcolor1",
                Context.MODE_PRIVATE);
        // Zero means no time has been stored yet, so only the first launch saves the current time;
        // later launches reuse it.
        SimpleApplication.day = prefs1.getLong("day", 0);
        if (SimpleApplication.day == 0) {
            SimpleApplication.day = System.currentTimeMillis();
            SharedPreferences.Editor editorr = prefs1.edit();
            editorr.putLong("day", SimpleApplication.day);
            editorr.commit();
        }

        // Window features must be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        StartAppSDK.init(this, "000000000", true);
        // Turns off StartApp's own splash so that only this activity's layout is shown.
        StartAppAd.disableSplash();

        setContentView(R.layout.splash);            //we provide xml for a splash screen just like the regular activity

        new Handler().postDelayed(new Runnable(){
            public void run() {

                System.out.println("CurrentTime: " + System.currentTimeMillis());
                // 172000 ms is 172 seconds, so no ad is shown in roughly the first three minutes
                // after the first launch.
                if (System.currentTimeMillis() - SimpleApplication.day > 172000L) {
                    if (SimpleApplication.isLoaded) {
                        SimpleApplication.getInstance().showAds();
                    } else {
                        StartAppAd.showAd(SplashActivity.this);
                    }
                }
                Intent mainIntent = new Intent(SplashActivity.this,MainActivity.class);
                startActivity(mainIntent);
                // Finishing removes the splash from the back stack, so Back from MainActivity does
                // not return here.
                finish();
            }
        }, SPLASH_DISPLAY_LENGTH);
    }
}
